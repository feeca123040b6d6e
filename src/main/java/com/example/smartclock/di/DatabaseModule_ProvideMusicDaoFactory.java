/*
 * Yields the MusicDao from a SleepMusicDatabase, so music queries go through a database type
 * distinct from the AlarmDatabase behind the alarm DAO factory.
 */
package com.example.smartclock.di;

import com.example.smartclock.data.database.SleepMusicDatabase;
import com.example.smartclock.data.database.dao.MusicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMusicDaoFactory implements Factory<MusicDao> {
  private final Provider<SleepMusicDatabase> sleepMusicDatabaseProvider;

  public DatabaseModule_ProvideMusicDaoFactory(
      Provider<SleepMusicDatabase> sleepMusicDatabaseProvider) {
    this.sleepMusicDatabaseProvider = sleepMusicDatabaseProvider;
  }

  @Override
  public MusicDao get() {
    // Each call asks the provider for the database again; this class caches no DAO.
    return provideMusicDao(sleepMusicDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideMusicDaoFactory create(
      Provider<SleepMusicDatabase> sleepMusicDatabaseProvider) {
    return new DatabaseModule_ProvideMusicDaoFactory(sleepMusicDatabaseProvider);
  }

  public static MusicDao provideMusicDao(SleepMusicDatabase sleepMusicDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns no MusicDao.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMusicDao(sleepMusicDatabase));
  }
}
