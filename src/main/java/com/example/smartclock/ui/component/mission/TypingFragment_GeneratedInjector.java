/*
 * Declares the one method a component uses to inject a TypingFragment.
 */
package com.example.smartclock.ui.component.mission;

public interface TypingFragment_GeneratedInjector {
  void injectTypingFragment(TypingFragment typingFragment);
}
