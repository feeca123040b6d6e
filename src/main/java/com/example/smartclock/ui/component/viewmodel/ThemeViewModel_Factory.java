/*
 * Builds ThemeViewModel instances for Dagger. get() takes a ThemeRepository and a
 * CoroutineDispatcher from the stored providers and passes them to newInstance, which invokes the
 * constructor. create() wraps the providers in a new factory, while newInstance serves callers
 * that already hold both dependencies.
 */
package com.example.smartclock.ui.component.viewmodel;

import com.example.smartclock.data.repository.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ThemeViewModel_Factory implements Factory<ThemeViewModel> {
  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ThemeViewModel_Factory(Provider<ThemeRepository> themeRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ThemeViewModel get() {
    // Nothing is cached here, so every call yields a new ThemeViewModel built from whatever the
    // providers return at that moment.
    return newInstance(themeRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ThemeViewModel_Factory create(Provider<ThemeRepository> themeRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ThemeViewModel_Factory(themeRepositoryProvider, ioDispatcherProvider);
  }

  public static ThemeViewModel newInstance(ThemeRepository themeRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ThemeViewModel(themeRepository, ioDispatcher);
  }
}
