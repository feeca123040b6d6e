/*
 * Provides a JsonAdapter for a List of AlarmWithMissions from the injected Moshi. Because Dagger
 * keys bindings by their full generic type, this binding stays separate from any adapter for a
 * single element.
 */
package com.example.smartclock.di;

import com.example.smartclock.data.database.entity.AlarmWithMissions;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMoshiAdapterForAlarmsWithMissionsFactory implements Factory<JsonAdapter<List<AlarmWithMissions>>> {
  private final Provider<Moshi> moshiProvider;

  public DatabaseModule_ProvideMoshiAdapterForAlarmsWithMissionsFactory(
      Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<List<AlarmWithMissions>> get() {
    // Each call fetches Moshi again and repeats the module call; nothing is kept here.
    return provideMoshiAdapterForAlarmsWithMissions(moshiProvider.get());
  }

  public static DatabaseModule_ProvideMoshiAdapterForAlarmsWithMissionsFactory create(
      Provider<Moshi> moshiProvider) {
    return new DatabaseModule_ProvideMoshiAdapterForAlarmsWithMissionsFactory(moshiProvider);
  }

  public static JsonAdapter<List<AlarmWithMissions>> provideMoshiAdapterForAlarmsWithMissions(
      Moshi moshi) {
    // Throws NullPointerException if the module yields no list adapter.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMoshiAdapterForAlarmsWithMissions(moshi));
  }
}
