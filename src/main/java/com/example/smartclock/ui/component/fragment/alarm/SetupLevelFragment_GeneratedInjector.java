/*
 * Declares the one method a component uses to inject a SetupLevelFragment.
 */
package com.example.smartclock.ui.component.fragment.alarm;

public interface SetupLevelFragment_GeneratedInjector {
  void injectSetupLevelFragment(SetupLevelFragment setupLevelFragment);
}
