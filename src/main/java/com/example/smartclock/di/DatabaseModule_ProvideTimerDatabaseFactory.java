/*
 * Supplies a TimerDatabase to Dagger by taking the Application from its provider and passing it to
 * DatabaseModule.INSTANCE.provideTimerDatabase. Nothing is cached here, so each get() call builds
 * again unless the enclosing component scopes the binding; the timer DAO factory depends on this
 * result.
 */
package com.example.smartclock.di;

import android.app.Application;

import com.example.smartclock.data.timers.TimerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTimerDatabaseFactory implements Factory<TimerDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideTimerDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TimerDatabase get() {
    return provideTimerDatabase(applicationProvider.get());
  }

  public static DatabaseModule_ProvideTimerDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideTimerDatabaseFactory(applicationProvider);
  }

  public static TimerDatabase provideTimerDatabase(Application application) {
    // A null database from the module throws here, not in later DAO calls.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTimerDatabase(application));
  }
}
