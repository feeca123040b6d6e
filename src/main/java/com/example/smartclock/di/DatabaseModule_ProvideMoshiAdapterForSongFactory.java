/*
 * Provides a JsonAdapter for Song by passing the injected Moshi to DatabaseModule's shared
 * INSTANCE.
 */
package com.example.smartclock.di;

import com.example.smartclock.data.database.entity.Song;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMoshiAdapterForSongFactory implements Factory<JsonAdapter<Song>> {
  private final Provider<Moshi> moshiProvider;

  public DatabaseModule_ProvideMoshiAdapterForSongFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<Song> get() {
    // Each call fetches Moshi and rebuilds through the module; this class holds no adapter.
    return provideMoshiAdapterForSong(moshiProvider.get());
  }

  public static DatabaseModule_ProvideMoshiAdapterForSongFactory create(
      Provider<Moshi> moshiProvider) {
    return new DatabaseModule_ProvideMoshiAdapterForSongFactory(moshiProvider);
  }

  public static JsonAdapter<Song> provideMoshiAdapterForSong(Moshi moshi) {
    // Throws NullPointerException if the module returns a null Song adapter.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMoshiAdapterForSong(moshi));
  }
}
