/*
 * Declares the one method a component uses to inject a ThemesFragment.
 */
package com.example.smartclock.ui.component.fragment.themes;

public interface ThemesFragment_GeneratedInjector {
  void injectThemesFragment(ThemesFragment themesFragment);
}
