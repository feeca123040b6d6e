/*
 * Entry point through which the component performs field injection into an AlarmService instance.
 */
package com.example.smartclock.service;

public interface AlarmService_GeneratedInjector {
  void injectAlarmService(AlarmService alarmService);
}
