/*
 * Supplies a SleepMusicDatabase to Dagger by taking the Application from its provider and handing
 * it to DatabaseModule.INSTANCE.provideMusicDatabase. Nothing is cached here, so each get() call
 * repeats the lookup, and any single-instance behaviour must come from the component that wraps
 * this factory.
 */
package com.example.smartclock.di;

import android.app.Application;

import com.example.smartclock.data.database.SleepMusicDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMusicDatabaseFactory implements Factory<SleepMusicDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideMusicDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SleepMusicDatabase get() {
    return provideMusicDatabase(applicationProvider.get());
  }

  public static DatabaseModule_ProvideMusicDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideMusicDatabaseFactory(applicationProvider);
  }

  public static SleepMusicDatabase provideMusicDatabase(Application application) {
    // checkNotNullFromProvides throws if the module returns null, so a missing database fails at
    // injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMusicDatabase(application));
  }
}
