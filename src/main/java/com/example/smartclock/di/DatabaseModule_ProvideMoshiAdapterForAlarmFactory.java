/*
 * Provides a Moshi JsonAdapter for Alarm by passing the injected Moshi to DatabaseModule's shared
 * INSTANCE.
 */
package com.example.smartclock.di;

import com.example.smartclock.data.database.entity.Alarm;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMoshiAdapterForAlarmFactory implements Factory<JsonAdapter<Alarm>> {
  private final Provider<Moshi> moshiProvider;

  public DatabaseModule_ProvideMoshiAdapterForAlarmFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<Alarm> get() {
    // Each call fetches Moshi and asks the module again; no adapter is stored in this class.
    return provideMoshiAdapterForAlarm(moshiProvider.get());
  }

  public static DatabaseModule_ProvideMoshiAdapterForAlarmFactory create(
      Provider<Moshi> moshiProvider) {
    return new DatabaseModule_ProvideMoshiAdapterForAlarmFactory(moshiProvider);
  }

  public static JsonAdapter<Alarm> provideMoshiAdapterForAlarm(Moshi moshi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null adapter.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMoshiAdapterForAlarm(moshi));
  }
}
