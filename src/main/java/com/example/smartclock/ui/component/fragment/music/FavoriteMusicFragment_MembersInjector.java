/*
 * Gives a FavoriteMusicFragment its Moshi adapter for Song. A Provider saved by the constructor or
 * create is asked for one adapter on each injectMembers call, and the static
 * injectMoshiSongAdapter stores that adapter in the fragment's field.
 */
package com.example.smartclock.ui.component.fragment.music;

import com.example.smartclock.data.database.entity.Song;
import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast",
    "deprecation"
})
public final class FavoriteMusicFragment_MembersInjector implements MembersInjector<FavoriteMusicFragment> {
  private final Provider<JsonAdapter<Song>> moshiSongAdapterProvider;

  public FavoriteMusicFragment_MembersInjector(
      Provider<JsonAdapter<Song>> moshiSongAdapterProvider) {
    this.moshiSongAdapterProvider = moshiSongAdapterProvider;
  }

  public static MembersInjector<FavoriteMusicFragment> create(
      Provider<JsonAdapter<Song>> moshiSongAdapterProvider) {
    return new FavoriteMusicFragment_MembersInjector(moshiSongAdapterProvider);
  }

  @Override
  public void injectMembers(FavoriteMusicFragment instance) {
    // get() is called for each fragment injected, so the provider's scope decides whether
    // fragments share one adapter.
    injectMoshiSongAdapter(instance, moshiSongAdapterProvider.get());
  }

  public static void injectMoshiSongAdapter(FavoriteMusicFragment instance,
      JsonAdapter<Song> moshiSongAdapter) {
    // Plain field assignment: moshiSongAdapter on the fragment must not be private.
    instance.moshiSongAdapter = moshiSongAdapter;
  }
}
