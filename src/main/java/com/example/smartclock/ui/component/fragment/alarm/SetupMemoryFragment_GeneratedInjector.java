/*
 * Declares the one method a component uses to inject a SetupMemoryFragment.
 */
package com.example.smartclock.ui.component.fragment.alarm;

public interface SetupMemoryFragment_GeneratedInjector {
  void injectSetupMemoryFragment(SetupMemoryFragment setupMemoryFragment);
}
