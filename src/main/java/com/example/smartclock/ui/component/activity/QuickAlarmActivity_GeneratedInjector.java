package com.example.smartclock.ui.component.activity;

/**
 * The injection component implements this. Calling it assigns the activity's three injected
 * fields.
 */
public interface QuickAlarmActivity_GeneratedInjector {
  void injectQuickAlarmActivity(QuickAlarmActivity quickAlarmActivity);
}
