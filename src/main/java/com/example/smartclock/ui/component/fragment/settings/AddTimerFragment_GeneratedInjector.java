/*
 * Declares the one method a component uses to inject an AddTimerFragment.
 */
package com.example.smartclock.ui.component.fragment.settings;

public interface AddTimerFragment_GeneratedInjector {
  void injectAddTimerFragment(AddTimerFragment addTimerFragment);
}
