/*
 * Registers RingtoneViewModel with Hilt. KeyModule contributes the class's fully qualified name
 * into a Dagger Set<String>, and BindsModule maps that same string to the injected
 * RingtoneViewModel in a ViewModel map. The key appears as two separate literals, so both must
 * change together if the class is renamed or moved.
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
public final class RingtoneViewModel_HiltModules {

  private RingtoneViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.smartclock.ui.component.viewmodel.RingtoneViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.smartclock.ui.component.viewmodel.RingtoneViewModel")
    public abstract ViewModel binds(RingtoneViewModel vm);
  }
}
