/*
 * Declares the one method a component uses to inject a SetupTypingFragment.
 */
package com.example.smartclock.ui.component.fragment.alarm;

public interface SetupTypingFragment_GeneratedInjector {
  void injectSetupTypingFragment(SetupTypingFragment setupTypingFragment);
}
