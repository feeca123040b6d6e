/*
 * Performs field injection on an AlarmExecuteActivity. It holds one provider for a Moshi adapter
 * of Alarm and one for a list of Mission; injectMembers resolves each and assigns the result
 * straight into the activity's fields. The fields must be visible in this package for the
 * assignment to compile, and they stay unset until injectMembers runs.
 */
package com.example.smartclock.ui.component.activity;

import com.example.smartclock.data.database.entity.Alarm;
import com.example.smartclock.data.database.entity.Mission;
import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AlarmExecuteActivity_MembersInjector implements MembersInjector<AlarmExecuteActivity> {
  private final Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider;

  private final Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider;

  public AlarmExecuteActivity_MembersInjector(
      Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider,
      Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider) {
    this.moshiAdapterForAlarmProvider = moshiAdapterForAlarmProvider;
    this.moshiAdapterForListMissionProvider = moshiAdapterForListMissionProvider;
  }

  public static MembersInjector<AlarmExecuteActivity> create(
      Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider,
      Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider) {
    return new AlarmExecuteActivity_MembersInjector(moshiAdapterForAlarmProvider, moshiAdapterForListMissionProvider);
  }

  @Override
  public void injectMembers(AlarmExecuteActivity instance) {
    injectMoshiAdapterForAlarm(instance, moshiAdapterForAlarmProvider.get());
    injectMoshiAdapterForListMission(instance, moshiAdapterForListMissionProvider.get());
  }

  /**
   * Static setters let a caller assign one adapter field directly, bypassing the providers held by
   * this injector.
   */
  public static void injectMoshiAdapterForAlarm(AlarmExecuteActivity instance,
      JsonAdapter<Alarm> moshiAdapterForAlarm) {
    instance.moshiAdapterForAlarm = moshiAdapterForAlarm;
  }

  public static void injectMoshiAdapterForListMission(AlarmExecuteActivity instance,
      JsonAdapter<List<Mission>> moshiAdapterForListMission) {
    instance.moshiAdapterForListMission = moshiAdapterForListMission;
  }
}
