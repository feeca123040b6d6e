package com.example.smartclock.ui.component.activity;

/**
 * The injection component implements this. Calling it assigns the activity's adapter fields.
 */
public interface SetAlarmActivity_GeneratedInjector {
  void injectSetAlarmActivity(SetAlarmActivity setAlarmActivity);
}
