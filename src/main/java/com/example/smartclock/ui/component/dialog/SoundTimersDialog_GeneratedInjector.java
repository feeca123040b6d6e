/*
 * Declares the one method through which a SoundTimersDialog receives its member injection.
 */
package com.example.smartclock.ui.component.dialog;

public interface SoundTimersDialog_GeneratedInjector {
  void injectSoundTimersDialog(SoundTimersDialog soundTimersDialog);
}
