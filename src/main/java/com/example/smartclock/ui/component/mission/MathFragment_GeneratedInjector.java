/*
 * Declares the one method a component uses to inject a MathFragment.
 */
package com.example.smartclock.ui.component.mission;

public interface MathFragment_GeneratedInjector {
  void injectMathFragment(MathFragment mathFragment);
}
