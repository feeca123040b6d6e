/*
 * Declares the one method a component uses to inject a StopwatchWithLapsFragment.
 */
package com.example.smartclock.ui.component.fragment.settings;

public interface StopwatchWithLapsFragment_GeneratedInjector {
  void injectStopwatchWithLapsFragment(StopwatchWithLapsFragment stopwatchWithLapsFragment);
}
