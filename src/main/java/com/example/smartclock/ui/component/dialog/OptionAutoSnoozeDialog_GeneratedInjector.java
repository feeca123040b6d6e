/*
 * Declares the one method through which an OptionAutoSnoozeDialog receives its member injection.
 */
package com.example.smartclock.ui.component.dialog;

public interface OptionAutoSnoozeDialog_GeneratedInjector {
  void injectOptionAutoSnoozeDialog(OptionAutoSnoozeDialog optionAutoSnoozeDialog);
}
