/*
 * Entry point through which the component performs field injection into an AlarmExecuteActivity.
 */
package com.example.smartclock.ui.component.activity;

public interface AlarmExecuteActivity_GeneratedInjector {
  void injectAlarmExecuteActivity(AlarmExecuteActivity alarmExecuteActivity);
}
