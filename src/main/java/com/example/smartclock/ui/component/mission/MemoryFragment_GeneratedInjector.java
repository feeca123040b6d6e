/*
 * Declares the one method a component uses to inject a MemoryFragment.
 */
package com.example.smartclock.ui.component.mission;

public interface MemoryFragment_GeneratedInjector {
  void injectMemoryFragment(MemoryFragment memoryFragment);
}
