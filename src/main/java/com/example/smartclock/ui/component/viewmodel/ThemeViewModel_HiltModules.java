/*
 * Registers ThemeViewModel with Hilt. KeyModule contributes its fully qualified class name to a
 * Dagger Set<String>, and BindsModule binds the injected ThemeViewModel into a ViewModel map under
 * the same string key. Both literals must match for the set entry and the map entry to line up.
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
public final class ThemeViewModel_HiltModules {

  private ThemeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.smartclock.ui.component.viewmodel.ThemeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.smartclock.ui.component.viewmodel.ThemeViewModel")
    public abstract ViewModel binds(ThemeViewModel vm);
  }
}
