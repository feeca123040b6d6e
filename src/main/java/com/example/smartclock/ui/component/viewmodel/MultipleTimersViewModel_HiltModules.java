/*
 * Makes MultipleTimersViewModel known to Hilt in two ways. KeyModule contributes its fully
 * qualified class name to a Dagger string set, and BindsModule binds the injected instance into a
 * ViewModel map under that same string key. The name is written as two separate literals, and they
 * must stay equal for the set entry to line up with the map entry.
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
public final class MultipleTimersViewModel_HiltModules {

  private MultipleTimersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.smartclock.ui.component.viewmodel.MultipleTimersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.smartclock.ui.component.viewmodel.MultipleTimersViewModel")
    public abstract ViewModel binds(MultipleTimersViewModel vm);
  }
}
