/*
 * Performs field injection on an AlarmService. It holds one provider for a Moshi adapter of Alarm
 * and one for a list of Mission; injectMembers resolves each and writes the result straight into
 * the service's fields. The fields must be visible in this package for the direct assignment to
 * compile, and they hold no adapter until injectMembers has run.
 */
package com.example.smartclock.service;

import com.example.smartclock.data.database.entity.Alarm;
import com.example.smartclock.data.database.entity.Mission;
import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AlarmService_MembersInjector implements MembersInjector<AlarmService> {
  private final Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider;

  private final Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider;

  public AlarmService_MembersInjector(
      Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider,
      Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider) {
    this.moshiAdapterForAlarmProvider = moshiAdapterForAlarmProvider;
    this.moshiAdapterForListMissionProvider = moshiAdapterForListMissionProvider;
  }

  public static MembersInjector<AlarmService> create(
      Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider,
      Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider) {
    return new AlarmService_MembersInjector(moshiAdapterForAlarmProvider, moshiAdapterForListMissionProvider);
  }

  @Override
  public void injectMembers(AlarmService instance) {
    injectMoshiAdapterForAlarm(instance, moshiAdapterForAlarmProvider.get());
    injectMoshiAdapterForListMission(instance, moshiAdapterForListMissionProvider.get());
  }

  /**
   * Static setters let a caller assign one field directly, for example with a hand-built adapter,
   * without going through any provider.
   */
  public static void injectMoshiAdapterForAlarm(AlarmService instance,
      JsonAdapter<Alarm> moshiAdapterForAlarm) {
    instance.moshiAdapterForAlarm = moshiAdapterForAlarm;
  }

  public static void injectMoshiAdapterForListMission(AlarmService instance,
      JsonAdapter<List<Mission>> moshiAdapterForListMission) {
    instance.moshiAdapterForListMission = moshiAdapterForListMission;
  }
}
