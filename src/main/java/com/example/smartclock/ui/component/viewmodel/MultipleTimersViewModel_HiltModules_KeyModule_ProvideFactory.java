/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. Both get() and the static provide()
 * return the MultipleTimersViewModel key, after checkNotNullFromProvides rejects a null result
 * with an exception.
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
public final class MultipleTimersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MultipleTimersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one lazily created instance from InstanceHolder serves every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MultipleTimersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MultipleTimersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultipleTimersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
