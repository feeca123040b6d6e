/*
 * Declares the one method a component uses to inject a ShakingFragment.
 */
package com.example.smartclock.ui.component.mission;

public interface ShakingFragment_GeneratedInjector {
  void injectShakingFragment(ShakingFragment shakingFragment);
}
