/*
 * Entry point through which the component performs field injection into an EditThemeActivity.
 */
package com.example.smartclock.ui.component.activity;

public interface EditThemeActivity_GeneratedInjector {
  void injectEditThemeActivity(EditThemeActivity editThemeActivity);
}
