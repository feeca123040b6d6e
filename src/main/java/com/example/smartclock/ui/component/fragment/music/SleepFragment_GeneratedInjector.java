/*
 * Declares the one method a component uses to inject a SleepFragment.
 */
package com.example.smartclock.ui.component.fragment.music;

public interface SleepFragment_GeneratedInjector {
  void injectSleepFragment(SleepFragment sleepFragment);
}
