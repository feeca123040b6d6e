/*
 * Fills the moshiSongAdapter field of a DeleteFavoriteSongDialog with the Moshi JSON adapter for
 * Song, pulled from a held Provider each time injectMembers runs.
 */
package com.example.smartclock.ui.component.dialog;

import com.example.smartclock.data.database.entity.Song;
import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteFavoriteSongDialog_MembersInjector implements MembersInjector<DeleteFavoriteSongDialog> {
  private final Provider<JsonAdapter<Song>> moshiSongAdapterProvider;

  public DeleteFavoriteSongDialog_MembersInjector(
      Provider<JsonAdapter<Song>> moshiSongAdapterProvider) {
    this.moshiSongAdapterProvider = moshiSongAdapterProvider;
  }

  public static MembersInjector<DeleteFavoriteSongDialog> create(
      Provider<JsonAdapter<Song>> moshiSongAdapterProvider) {
    return new DeleteFavoriteSongDialog_MembersInjector(moshiSongAdapterProvider);
  }

  @Override
  public void injectMembers(DeleteFavoriteSongDialog instance) {
    // The provider is asked anew on every call, so injecting two dialogs makes two get() calls;
    // whether they share one adapter depends on the provider.
    injectMoshiSongAdapter(instance, moshiSongAdapterProvider.get());
  }

  public static void injectMoshiSongAdapter(DeleteFavoriteSongDialog instance,
      JsonAdapter<Song> moshiSongAdapter) {
    instance.moshiSongAdapter = moshiSongAdapter;
  }
}
