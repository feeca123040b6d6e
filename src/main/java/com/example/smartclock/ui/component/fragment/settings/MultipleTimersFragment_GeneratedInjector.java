/*
 * Declares the one method a component uses to inject a MultipleTimersFragment.
 */
package com.example.smartclock.ui.component.fragment.settings;

public interface MultipleTimersFragment_GeneratedInjector {
  void injectMultipleTimersFragment(MultipleTimersFragment multipleTimersFragment);
}
