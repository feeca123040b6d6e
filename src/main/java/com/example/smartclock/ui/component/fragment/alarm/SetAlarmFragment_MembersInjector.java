/*
 * Gives a SetAlarmFragment two Moshi JSON adapters, one for a single Alarm and one for a list of
 * Mission; it holds no AlarmManager provider. The providers are stored at construction and read
 * each time injectMembers runs, with each value passed to a static setter.
 */
package com.example.smartclock.ui.component.fragment.alarm;

import com.example.smartclock.data.database.entity.Alarm;
import com.example.smartclock.data.database.entity.Mission;
import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SetAlarmFragment_MembersInjector implements MembersInjector<SetAlarmFragment> {
  private final Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider;

  private final Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider;

  public SetAlarmFragment_MembersInjector(
      Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider,
      Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider) {
    this.moshiAdapterForAlarmProvider = moshiAdapterForAlarmProvider;
    this.moshiAdapterForListMissionProvider = moshiAdapterForListMissionProvider;
  }

  /**
   * Forwards to the constructor unchanged.
   */
  public static MembersInjector<SetAlarmFragment> create(
      Provider<JsonAdapter<Alarm>> moshiAdapterForAlarmProvider,
      Provider<JsonAdapter<List<Mission>>> moshiAdapterForListMissionProvider) {
    return new SetAlarmFragment_MembersInjector(moshiAdapterForAlarmProvider, moshiAdapterForListMissionProvider);
  }

  @Override
  public void injectMembers(SetAlarmFragment instance) {
    // Alarm adapter first, then the mission list; if the first get() throws, this call leaves the
    // second field unset.
    injectMoshiAdapterForAlarm(instance, moshiAdapterForAlarmProvider.get());
    injectMoshiAdapterForListMission(instance, moshiAdapterForListMissionProvider.get());
  }

  /**
   * Public and static, so one adapter can be set without a Provider.
   */
  public static void injectMoshiAdapterForAlarm(SetAlarmFragment instance,
      JsonAdapter<Alarm> moshiAdapterForAlarm) {
    instance.moshiAdapterForAlarm = moshiAdapterForAlarm;
  }

  /**
   * Assigns directly; null is stored as given.
   */
  public static void injectMoshiAdapterForListMission(SetAlarmFragment instance,
      JsonAdapter<List<Mission>> moshiAdapterForListMission) {
    instance.moshiAdapterForListMission = moshiAdapterForListMission;
  }
}
