/*
 * Fills the three package-visible fields of an AlarmBroadcast from providers kept since
 * construction. These fields are its AlarmManager and two Moshi adapters, one for a single Alarm
 * and one for a List of Mission.
 */
package com.example.smartclock.ui.component.broadcast;

import android.app.AlarmManager;

import com.example.smartclock.data.database.entity.Alarm;
import com.example.smartclock.data.database.entity.Mission;
import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmBroadcast_MembersInjector implements MembersInjector<AlarmBroadcast> {
  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider;

  private final Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider;

  public AlarmBroadcast_MembersInjector(Provider<AlarmManager> alarmManagerProvider,
      Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider,
      Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
    this.moshiAdapterForAlarmProvider = moshiAdapterForAlarmProvider;
    this.moshiAdapterForListMissionProvider = moshiAdapterForListMissionProvider;
  }

  // Static factory equivalent to the constructor. It stores the providers without calling them, so
  // nothing is resolved until injectMembers runs.
  public static MembersInjector<AlarmBroadcast> create(
      Provider<AlarmManager> alarmManagerProvider,
      Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider,
      Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider) {
    return new AlarmBroadcast_MembersInjector(alarmManagerProvider, moshiAdapterForAlarmProvider, moshiAdapterForListMissionProvider);
  }

  @Override
  public void injectMembers(AlarmBroadcast instance) {
    injectAlarmManager(instance, alarmManagerProvider.get());
    injectMoshiAdapterForAlarm(instance, moshiAdapterForAlarmProvider.get());
    injectMoshiAdapterForListMission(instance, moshiAdapterForListMissionProvider.get());
  }

  // Writes the field directly, so AlarmBroadcast must keep these three fields non-private within
  // this package. Each setter can also be called alone with a value obtained elsewhere.
  public static void injectAlarmManager(AlarmBroadcast instance, AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }

  public static void injectMoshiAdapterForAlarm(AlarmBroadcast instance,
      JsonAdapter<Alarm> moshiAdapterForAlarm) {
    instance.moshiAdapterForAlarm = moshiAdapterForAlarm;
  }

  public static void injectMoshiAdapterForListMission(AlarmBroadcast instance,
      JsonAdapter<List<Mission>> moshiAdapterForListMission) {
    instance.moshiAdapterForListMission = moshiAdapterForListMission;
  }
}
