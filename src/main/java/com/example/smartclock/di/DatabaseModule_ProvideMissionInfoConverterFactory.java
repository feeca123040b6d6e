/*
 * Produces the MissionInfoConverter from a Moshi instance and the shared DatabaseModule INSTANCE.
 * That converter is one of the inputs the AlarmDatabase factory here consumes.
 */
package com.example.smartclock.di;

import com.example.smartclock.data.database.entity.typeconverter.MissionInfoConverter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMissionInfoConverterFactory implements Factory<MissionInfoConverter> {
  private final Provider<Moshi> moshiProvider;

  public DatabaseModule_ProvideMissionInfoConverterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MissionInfoConverter get() {
    // Each call fetches Moshi again and asks the module for a converter; this class keeps none.
    return provideMissionInfoConverter(moshiProvider.get());
  }

  public static DatabaseModule_ProvideMissionInfoConverterFactory create(
      Provider<Moshi> moshiProvider) {
    return new DatabaseModule_ProvideMissionInfoConverterFactory(moshiProvider);
  }

  public static MissionInfoConverter provideMissionInfoConverter(Moshi moshi) {
    // A null converter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMissionInfoConverter(moshi));
  }
}
