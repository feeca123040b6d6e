/*
 * Makes SleepMusicViewModel available to Hilt through two Dagger modules. KeyModule adds its fully
 * qualified class name to a string set, and BindsModule places the injected SleepMusicViewModel in
 * a ViewModel map keyed by that same string. The literal is written twice, so both copies must
 * stay identical.
 */
package com.example.smartclock.ui.component.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SleepMusicViewModel_HiltModules {

  private SleepMusicViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.smartclock.ui.component.viewmodel.SleepMusicViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.smartclock.ui.component.viewmodel.SleepMusicViewModel")
    public abstract ViewModel binds(SleepMusicViewModel vm);
  }
}
