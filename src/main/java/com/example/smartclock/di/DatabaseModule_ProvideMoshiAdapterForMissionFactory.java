/*
 * Provides a JsonAdapter for a single Mission from the injected Moshi, separate by type from the
 * List of Mission adapter binding.
 */
package com.example.smartclock.di;

import com.example.smartclock.data.database.entity.Mission;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMoshiAdapterForMissionFactory implements Factory<JsonAdapter<Mission>> {
  private final Provider<Moshi> moshiProvider;

  public DatabaseModule_ProvideMoshiAdapterForMissionFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<Mission> get() {
    // Nothing is cached: each call fetches Moshi and asks the module again.
    return provideMoshiAdapterForMission(moshiProvider.get());
  }

  public static DatabaseModule_ProvideMoshiAdapterForMissionFactory create(
      Provider<Moshi> moshiProvider) {
    return new DatabaseModule_ProvideMoshiAdapterForMissionFactory(moshiProvider);
  }

  public static JsonAdapter<Mission> provideMoshiAdapterForMission(Moshi moshi) {
    // checkNotNullFromProvides throws NullPointerException instead of returning a null adapter.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMoshiAdapterForMission(moshi));
  }
}
