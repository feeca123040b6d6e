/*
 * Single-method contract for injecting the members of an AlarmBroadcast instance.
 */
package com.example.smartclock.ui.component.broadcast;

public interface AlarmBroadcast_GeneratedInjector {
  void injectAlarmBroadcast(AlarmBroadcast alarmBroadcast);
}
