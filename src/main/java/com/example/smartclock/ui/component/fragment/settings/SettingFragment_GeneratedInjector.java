/*
 * Declares the one method a component uses to inject a SettingFragment.
 */
package com.example.smartclock.ui.component.fragment.settings;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
