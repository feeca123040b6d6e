/*
 * Declares the one method a component uses to inject a SnoozeFragment.
 */
package com.example.smartclock.ui.component.fragment.alarm;

public interface SnoozeFragment_GeneratedInjector {
  void injectSnoozeFragment(SnoozeFragment snoozeFragment);
}
