/*
 * Adapts SleepMusicViewModel_HiltModules.KeyModule.provide() to Dagger's Factory<String>. get()
 * defers to the static provide(), which returns the module's key after checkNotNullFromProvides
 * throws on a null.
 */
package com.example.smartclock.ui.component.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SleepMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SleepMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so the single InstanceHolder instance, created on first access,
    // is shared by all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SleepMusicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SleepMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SleepMusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
