/*
 * Fills four fields of a CompletedAlarmFragment: Moshi JSON adapters for one Alarm, a list of
 * Mission and one Mission, and the AlarmManager. The providers are stored by the constructor,
 * reached through create, and read only when injectMembers runs, which passes each value to a
 * public static setter that assigns the field. It takes the same four dependencies in the same
 * order as the AlarmShowFragment injector.
 */
package com.example.smartclock.ui.component.fragment.alarm;

import android.app.AlarmManager;

import com.example.smartclock.data.database.entity.Alarm;
import com.example.smartclock.data.database.entity.Mission;
import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CompletedAlarmFragment_MembersInjector implements MembersInjector<CompletedAlarmFragment> {
  private final Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider;

  private final Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider;

  /**
   * A distinct adapter type from the list one above: single Mission versus List of Mission.
   */
  private final Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  /**
   * Stores the providers without calling them.
   */
  public CompletedAlarmFragment_MembersInjector(
      Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider,
      Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider,
      Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.moshiAdapterForAlarmProvider = moshiAdapterForAlarmProvider;
    this.moshiAdapterForListMissionProvider = moshiAdapterForListMissionProvider;
    this.moshiMissionAdapterProvider = moshiMissionAdapterProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  public static MembersInjector<CompletedAlarmFragment> create(
      Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider,
      Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider,
      Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new CompletedAlarmFragment_MembersInjector(moshiAdapterForAlarmProvider, moshiAdapterForListMissionProvider, moshiMissionAdapterProvider, alarmManagerProvider);
  }

  @Override
  public void injectMembers(CompletedAlarmFragment instance) {
    // Each injection makes exactly four get() calls in this order; if one throws, fields before it
    // are already replaced and those after keep their prior values.
    injectMoshiAdapterForAlarm(instance, moshiAdapterForAlarmProvider.get());
    injectMoshiAdapterForListMission(instance, moshiAdapterForListMissionProvider.get());
    injectMoshiMissionAdapter(instance, moshiMissionAdapterProvider.get());
    injectAlarmManager(instance, alarmManagerProvider.get());
  }

  public static void injectMoshiAdapterForAlarm(CompletedAlarmFragment instance,
      JsonAdapter<Alarm> moshiAdapterForAlarm) {
    instance.moshiAdapterForAlarm = moshiAdapterForAlarm;
  }

  public static void injectMoshiAdapterForListMission(CompletedAlarmFragment instance,
      JsonAdapter<List<Mission>> moshiAdapterForListMission) {
    instance.moshiAdapterForListMission = moshiAdapterForListMission;
  }

  public static void injectMoshiMissionAdapter(CompletedAlarmFragment instance,
      JsonAdapter<Mission> moshiMissionAdapter) {
    instance.moshiMissionAdapter = moshiMissionAdapter;
  }

  /**
   * Direct field write: the fragment's alarmManager must be accessible from this package, and the
   * value is kept as given, null included.
   */
  public static void injectAlarmManager(CompletedAlarmFragment instance,
      AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }
}
