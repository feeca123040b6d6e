/*
 * Builds MainViewModel instances for Dagger. Each time get() runs, it asks the two stored
 * providers for an AlarmRepository and a CoroutineDispatcher. newInstance passes them straight to
 * the constructor. create() is the static way to wrap the providers in a factory, and newInstance
 * lets callers that already hold both dependencies skip the providers.
 */
package com.example.smartclock.ui.component.viewmodel;

import com.example.smartclock.data.repository.AlarmRepository;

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
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MainViewModel_Factory(Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call builds a new view model. The providers are queried in constructor argument order,
    // repository first, then dispatcher.
    return newInstance(alarmRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static MainViewModel_Factory create(Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MainViewModel_Factory(alarmRepositoryProvider, ioDispatcherProvider);
  }

  public static MainViewModel newInstance(AlarmRepository alarmRepository,
      CoroutineDispatcher ioDispatcher) {
    return new MainViewModel(alarmRepository, ioDispatcher);
  }
}
