/*
 * Declares the one method through which an AlarmShowFragment receives its member injection.
 */
package com.example.smartclock.ui.component.fragment.alarm;

public interface AlarmShowFragment_GeneratedInjector {
  void injectAlarmShowFragment(AlarmShowFragment alarmShowFragment);
}
