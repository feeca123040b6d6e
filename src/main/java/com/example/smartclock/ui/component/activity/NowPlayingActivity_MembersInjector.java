/*
 * Performs field injection on a NowPlayingActivity: injectMembers takes an AlarmManager from its
 * provider and assigns it to the activity's alarmManager field. The field stays unset until this
 * runs, and it must be visible in this package for the assignment to compile.
 */
package com.example.smartclock.ui.component.activity;

import android.app.AlarmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NowPlayingActivity_MembersInjector implements MembersInjector<NowPlayingActivity> {
  private final Provider<AlarmManager> alarmManagerProvider;

  public NowPlayingActivity_MembersInjector(Provider<AlarmManager> alarmManagerProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
  }

  public static MembersInjector<NowPlayingActivity> create(
      Provider<AlarmManager> alarmManagerProvider) {
    return new NowPlayingActivity_MembersInjector(alarmManagerProvider);
  }

  @Override
  public void injectMembers(NowPlayingActivity instance) {
    injectAlarmManager(instance, alarmManagerProvider.get());
  }

  /**
   * Static setter so a caller can supply an AlarmManager directly without a provider.
   */
  public static void injectAlarmManager(NowPlayingActivity instance, AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }
}
