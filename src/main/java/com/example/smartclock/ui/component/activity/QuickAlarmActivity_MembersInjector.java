/*
 * Performs field injection on a QuickAlarmActivity. It holds three providers, one for a Moshi
 * adapter of Alarm, one for a list of Mission and one for an AlarmManager; injectMembers resolves
 * each in turn and writes the result straight into the activity's matching field. The fields must
 * be visible in this package for the direct assignment to compile, and each stays unset until
 * injectMembers has run.
 */
package com.example.smartclock.ui.component.activity;

import android.app.AlarmManager;

import com.example.smartclock.data.database.entity.Alarm;
import com.example.smartclock.data.database.entity.Mission;
import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class QuickAlarmActivity_MembersInjector implements MembersInjector<QuickAlarmActivity> {
  private final Provider<JsonAdapter<Alarm>> moshiAlarmAdapterProvider;

  private final Provider<JsonAdapter<List<Mission>>> moshiMissionListAdapterProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  public QuickAlarmActivity_MembersInjector(
      Provider<JsonAdapter<Alarm>> moshiAlarmAdapterProvider,
      Provider<JsonAdapter<List<Mission>>> moshiMissionListAdapterProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.moshiAlarmAdapterProvider = moshiAlarmAdapterProvider;
    this.moshiMissionListAdapterProvider = moshiMissionListAdapterProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  public static MembersInjector<QuickAlarmActivity> create(
      Provider<JsonAdapter<Alarm>> moshiAlarmAdapterProvider,
      Provider<JsonAdapter<List<Mission>>> moshiMissionListAdapterProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new QuickAlarmActivity_MembersInjector(moshiAlarmAdapterProvider, moshiMissionListAdapterProvider, alarmManagerProvider);
  }

  @Override
  public void injectMembers(QuickAlarmActivity instance) {
    injectMoshiAlarmAdapter(instance, moshiAlarmAdapterProvider.get());
    injectMoshiMissionListAdapter(instance, moshiMissionListAdapterProvider.get());
    injectAlarmManager(instance, alarmManagerProvider.get());
  }

  /**
   * Each static setter assigns a single field, so a caller can inject one dependency by hand
   * without the providers held here.
   */
  public static void injectMoshiAlarmAdapter(QuickAlarmActivity instance,
      JsonAdapter<Alarm> moshiAlarmAdapter) {
    instance.moshiAlarmAdapter = moshiAlarmAdapter;
  }

  public static void injectMoshiMissionListAdapter(QuickAlarmActivity instance,
      JsonAdapter<List<Mission>> moshiMissionListAdapter) {
    instance.moshiMissionListAdapter = moshiMissionListAdapter;
  }

  public static void injectAlarmManager(QuickAlarmActivity instance, AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }
}
