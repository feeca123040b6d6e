/*
 * Declares the one method a component uses to inject a MyThemeMoreFragment.
 */
package com.example.smartclock.ui.component.fragment.themes;

public interface MyThemeMoreFragment_GeneratedInjector {
  void injectMyThemeMoreFragment(MyThemeMoreFragment myThemeMoreFragment);
}
