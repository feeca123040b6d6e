/*
 * Builds SleepMusicViewModel instances for Dagger. On every get(), it takes a MusicRepository and
 * a CoroutineDispatcher from the two stored providers and passes them to newInstance, which calls
 * the constructor. create() is the static way to wrap the providers, and newInstance can be used
 * alone when both dependencies are already at hand.
 */
package com.example.smartclock.ui.component.viewmodel;

import com.example.smartclock.data.repository.MusicRepository;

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
public final class SleepMusicViewModel_Factory implements Factory<SleepMusicViewModel> {
  private final Provider<MusicRepository> musicRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SleepMusicViewModel_Factory(Provider<MusicRepository> musicRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.musicRepositoryProvider = musicRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SleepMusicViewModel get() {
    // Each call builds a new view model, and the music repository is requested before the
    // dispatcher.
    return newInstance(musicRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SleepMusicViewModel_Factory create(
      Provider<MusicRepository> musicRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SleepMusicViewModel_Factory(musicRepositoryProvider, ioDispatcherProvider);
  }

  public static SleepMusicViewModel newInstance(MusicRepository musicRepository,
      CoroutineDispatcher ioDispatcher) {
    return new SleepMusicViewModel(musicRepository, ioDispatcher);
  }
}
