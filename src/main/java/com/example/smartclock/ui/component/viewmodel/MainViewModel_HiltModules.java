/*
 * Registers MainViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule adds
 * the class's fully qualified name to a set of strings. BindsModule puts the injected
 * MainViewModel into a ViewModel map under that same name, so the set entry and the map key must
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
public final class MainViewModel_HiltModules {

  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.smartclock.ui.component.viewmodel.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.smartclock.ui.component.viewmodel.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
