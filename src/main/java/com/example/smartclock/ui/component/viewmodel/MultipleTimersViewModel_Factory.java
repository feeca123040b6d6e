/*
 * Builds MultipleTimersViewModel instances for Dagger from a TimerRepository provider and a
 * CoroutineDispatcher provider. Each get() pulls one value from each provider and hands both to
 * newInstance, which calls the constructor directly. create() just wraps the two providers in a
 * new factory.
 */
package com.example.smartclock.ui.component.viewmodel;

import com.example.smartclock.data.repository.TimerRepository;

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
public final class MultipleTimersViewModel_Factory implements Factory<MultipleTimersViewModel> {
  private final Provider<TimerRepository> timerRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MultipleTimersViewModel_Factory(Provider<TimerRepository> timerRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.timerRepositoryProvider = timerRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MultipleTimersViewModel get() {
    // The providers are read on every call. Whether the repository and dispatcher are shared
    // across view models depends on how those providers are scoped, not on this factory.
    return newInstance(timerRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static MultipleTimersViewModel_Factory create(
      Provider<TimerRepository> timerRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MultipleTimersViewModel_Factory(timerRepositoryProvider, ioDispatcherProvider);
  }

  public static MultipleTimersViewModel newInstance(TimerRepository timerRepository,
      CoroutineDispatcher ioDispatcher) {
    return new MultipleTimersViewModel(timerRepository, ioDispatcher);
  }
}
