/*
 * Provides a JsonAdapter for a List of Mission from the injected Moshi. Its generic type keeps it
 * a distinct binding from the single-Mission adapter factory in this package.
 */
package com.example.smartclock.di;

import com.example.smartclock.data.database.entity.Mission;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMoshiAdapterForListMissionsFactory implements Factory<JsonAdapter<List<Mission>>> {
  private final Provider<Moshi> moshiProvider;

  public DatabaseModule_ProvideMoshiAdapterForListMissionsFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<List<Mission>> get() {
    // Each call fetches Moshi again and asks the module for the adapter anew.
    return provideMoshiAdapterForListMissions(moshiProvider.get());
  }

  public static DatabaseModule_ProvideMoshiAdapterForListMissionsFactory create(
      Provider<Moshi> moshiProvider) {
    return new DatabaseModule_ProvideMoshiAdapterForListMissionsFactory(moshiProvider);
  }

  public static JsonAdapter<List<Mission>> provideMoshiAdapterForListMissions(Moshi moshi) {
    // A null adapter from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMoshiAdapterForListMissions(moshi));
  }
}
