/*
 * Obtains a ThemeDao in two steps: it resolves the ThemeDatabase from its provider, then asks
 * DatabaseModule.INSTANCE.provideThemeDao for the DAO of that database. The database provider is
 * read on every get() call, so the database binding must be resolvable whenever a DAO is
 * requested.
 */
package com.example.smartclock.di;

import com.example.smartclock.data.themes.ThemeDao;
import com.example.smartclock.data.themes.ThemeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideThemeDaoFactory implements Factory<ThemeDao> {
  private final Provider<ThemeDatabase> themeDatabaseProvider;

  public DatabaseModule_ProvideThemeDaoFactory(Provider<ThemeDatabase> themeDatabaseProvider) {
    this.themeDatabaseProvider = themeDatabaseProvider;
  }

  @Override
  public ThemeDao get() {
    return provideThemeDao(themeDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideThemeDaoFactory create(
      Provider<ThemeDatabase> themeDatabaseProvider) {
    return new DatabaseModule_ProvideThemeDaoFactory(themeDatabaseProvider);
  }

  public static ThemeDao provideThemeDao(ThemeDatabase themeDatabase) {
    // Throws at once if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideThemeDao(themeDatabase));
  }
}
