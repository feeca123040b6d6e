/*
 * Performs field injection on a SetAlarmActivity. It holds one provider for a Moshi adapter of
 * Alarm and one for a list of Mission; injectMembers resolves each and assigns the result straight
 * into the activity's fields. The fields must be visible in this package for the assignment to
 * compile, and they hold no adapter until injectMembers runs.
 */
package com.example.smartclock.ui.component.activity;

import com.example.smartclock.data.database.entity.Alarm;
import com.example.smartclock.data.database.entity.Mission;
import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SetAlarmActivity_MembersInjector implements MembersInjector<SetAlarmActivity> {
  private final Provider<JsonAdapter<Alarm>> moshiAlarmAdapterProvider;

  private final Provider<JsonAdapter<List<Mission>>> moshiMissionListAdapterProvider;

  public SetAlarmActivity_MembersInjector(
      Provider<JsonAdapter<Alarm>> moshiAlarmAdapterProvider,
      Provider<JsonAdapter<List<Mission>>> moshiMissionListAdapterProvider) {
    this.moshiAlarmAdapterProvider = moshiAlarmAdapterProvider;
    this.moshiMissionListAdapterProvider = moshiMissionListAdapterProvider;
  }

  public static MembersInjector<SetAlarmActivity> create(
      Provider<JsonAdapter<Alarm>> moshiAlarmAdapterProvider,
      Provider<JsonAdapter<List<Mission>>> moshiMissionListAdapterProvider) {
    return new SetAlarmActivity_MembersInjector(moshiAlarmAdapterProvider, moshiMissionListAdapterProvider);
  }

  @Override
  public void injectMembers(SetAlarmActivity instance) {
    injectMoshiAlarmAdapter(instance, moshiAlarmAdapterProvider.get());
    injectMoshiMissionListAdapter(instance, moshiMissionListAdapterProvider.get());
  }

  /**
   * Static setters let a caller assign one adapter field directly, bypassing the providers held by
   * this injector.
   */
  public static void injectMoshiAlarmAdapter(SetAlarmActivity instance,
      JsonAdapter<Alarm> moshiAlarmAdapter) {
    instance.moshiAlarmAdapter = moshiAlarmAdapter;
  }

  public static void injectMoshiMissionListAdapter(SetAlarmActivity instance,
      JsonAdapter<List<Mission>> moshiMissionListAdapter) {
    instance.moshiMissionListAdapter = moshiMissionListAdapter;
  }
}
