/*
 * Declares the one method through which a CompletedAlarmFragment receives its member injection.
 */
package com.example.smartclock.ui.component.fragment.alarm;

public interface CompletedAlarmFragment_GeneratedInjector {
  void injectCompletedAlarmFragment(CompletedAlarmFragment completedAlarmFragment);
}
