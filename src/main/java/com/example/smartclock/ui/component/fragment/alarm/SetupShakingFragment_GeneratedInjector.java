/*
 * Declares the one method a component uses to inject a SetupShakingFragment.
 */
package com.example.smartclock.ui.component.fragment.alarm;

public interface SetupShakingFragment_GeneratedInjector {
  void injectSetupShakingFragment(SetupShakingFragment setupShakingFragment);
}
