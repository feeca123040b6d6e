/*
 * Single-method contract for injecting the members of a SnoozeAlarmBroadcast instance.
 */
package com.example.smartclock.ui.component.broadcast;

public interface SnoozeAlarmBroadcast_GeneratedInjector {
  void injectSnoozeAlarmBroadcast(SnoozeAlarmBroadcast snoozeAlarmBroadcast);
}
