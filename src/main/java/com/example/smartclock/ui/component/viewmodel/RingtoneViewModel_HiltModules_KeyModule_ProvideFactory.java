/*
 * Wraps RingtoneViewModel_HiltModules.KeyModule.provide() as a Factory<String>. Both get() and the
 * static provide() return that key through checkNotNullFromProvides, so a null from the module
 * fails with an exception instead of entering the set.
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
public final class RingtoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RingtoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A stateless singleton, created on first use of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RingtoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RingtoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RingtoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
