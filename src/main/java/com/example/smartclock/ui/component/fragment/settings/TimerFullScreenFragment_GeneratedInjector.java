/*
 * Declares the one method a component uses to inject a TimerFullScreenFragment.
 */
package com.example.smartclock.ui.component.fragment.settings;

public interface TimerFullScreenFragment_GeneratedInjector {
  void injectTimerFullScreenFragment(TimerFullScreenFragment timerFullScreenFragment);
}
