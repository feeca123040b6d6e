/*
 * Gives a SoundTimersDialog its AlarmManager: the Provider passed at construction is queried by
 * injectMembers, and the result is written to the dialog's alarmManager field.
 */
package com.example.smartclock.ui.component.dialog;

import android.app.AlarmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundTimersDialog_MembersInjector implements MembersInjector<SoundTimersDialog> {
  private final Provider<AlarmManager> alarmManagerProvider;

  public SoundTimersDialog_MembersInjector(Provider<AlarmManager> alarmManagerProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
  }

  public static MembersInjector<SoundTimersDialog> create(
      Provider<AlarmManager> alarmManagerProvider) {
    return new SoundTimersDialog_MembersInjector(alarmManagerProvider);
  }

  @Override
  public void injectMembers(SoundTimersDialog instance) {
    // One get() per injection; the value is stored as returned, with no null check.
    injectAlarmManager(instance, alarmManagerProvider.get());
  }

  public static void injectAlarmManager(SoundTimersDialog instance, AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }
}
