/*
 * Fills four fields of an AlarmShowFragment: Moshi JSON adapters for one Alarm, a list of Mission
 * and a single Mission, plus the AlarmManager. The constructor only stores the four providers;
 * injectMembers calls each provider's get() and passes the result to a static setter that assigns
 * the field. The setters are public, so one field can be set without the others.
 */
package com.example.smartclock.ui.component.fragment.alarm;

import android.app.AlarmManager;

import com.example.smartclock.data.database.entity.Alarm;
import com.example.smartclock.data.database.entity.Mission;
import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AlarmShowFragment_MembersInjector implements MembersInjector<AlarmShowFragment> {
  private final Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider;

  private final Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider;

  private final Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  /**
   * No provider is called here, so building this object resolves nothing.
   */
  public AlarmShowFragment_MembersInjector(
      Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider,
      Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider,
      Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.moshiAdapterForAlarmProvider = moshiAdapterForAlarmProvider;
    this.moshiAdapterForListMissionProvider = moshiAdapterForListMissionProvider;
    this.moshiMissionAdapterProvider = moshiMissionAdapterProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  public static MembersInjector<AlarmShowFragment> create(
      Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider,
      Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider,
      Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new AlarmShowFragment_MembersInjector(moshiAdapterForAlarmProvider, moshiAdapterForListMissionProvider, moshiMissionAdapterProvider, alarmManagerProvider);
  }

  @Override
  public void injectMembers(AlarmShowFragment instance) {
    // Order is fixed: alarm adapter, mission list adapter, mission adapter, then AlarmManager; an
    // exception from any get() stops the rest, leaving earlier fields set.
    injectMoshiAdapterForAlarm(instance, moshiAdapterForAlarmProvider.get());
    injectMoshiAdapterForListMission(instance, moshiAdapterForListMissionProvider.get());
    injectMoshiMissionAdapter(instance, moshiMissionAdapterProvider.get());
    injectAlarmManager(instance, alarmManagerProvider.get());
  }

  public static void injectMoshiAdapterForAlarm(AlarmShowFragment instance,
      JsonAdapter<Alarm> moshiAdapterForAlarm) {
    instance.moshiAdapterForAlarm = moshiAdapterForAlarm;
  }

  public static void injectMoshiAdapterForListMission(AlarmShowFragment instance,
      JsonAdapter<List<Mission>> moshiAdapterForListMission) {
    instance.moshiAdapterForListMission = moshiAdapterForListMission;
  }

  /**
   * Separate from the list adapter: a JsonAdapter for Mission and one for a List of Mission are
   * distinct typed objects and cannot stand in for each other.
   */
  public static void injectMoshiMissionAdapter(AlarmShowFragment instance,
      JsonAdapter<Mission> moshiMissionAdapter) {
    instance.moshiMissionAdapter = moshiMissionAdapter;
  }

  /**
   * Stores the value as given, null included.
   */
  public static void injectAlarmManager(AlarmShowFragment instance, AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }
}
