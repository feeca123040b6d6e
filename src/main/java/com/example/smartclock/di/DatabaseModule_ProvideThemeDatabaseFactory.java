/*
 * Supplies a ThemeDatabase to Dagger by taking the Application from its provider and passing it to
 * DatabaseModule.INSTANCE.provideThemeDatabase. Nothing is cached here, so each get() call builds
 * again unless the enclosing component scopes the binding; the DAO factory for themes depends on
 * this result.
 */
package com.example.smartclock.di;

import android.app.Application;

import com.example.smartclock.data.themes.ThemeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideThemeDatabaseFactory implements Factory<ThemeDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideThemeDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThemeDatabase get() {
    return provideThemeDatabase(applicationProvider.get());
  }

  public static DatabaseModule_ProvideThemeDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideThemeDatabaseFactory(applicationProvider);
  }

  public static ThemeDatabase provideThemeDatabase(Application application) {
    // A null database from the module throws here, not in later DAO calls.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideThemeDatabase(application));
  }
}
