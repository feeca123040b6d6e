/*
 * Obtains a TimerDao in two steps: it resolves the TimerDatabase from its provider, then asks
 * DatabaseModule.INSTANCE.provideTimerDao for the DAO of that database. The database provider is
 * read on every get() call, so the database binding must be resolvable whenever a DAO is
 * requested.
 */
package com.example.smartclock.di;

import com.example.smartclock.data.timers.TimerDao;
import com.example.smartclock.data.timers.TimerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTimerDaoFactory implements Factory<TimerDao> {
  private final Provider<TimerDatabase> timerDatabaseProvider;

  public DatabaseModule_ProvideTimerDaoFactory(Provider<TimerDatabase> timerDatabaseProvider) {
    this.timerDatabaseProvider = timerDatabaseProvider;
  }

  @Override
  public TimerDao get() {
    return provideTimerDao(timerDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTimerDaoFactory create(
      Provider<TimerDatabase> timerDatabaseProvider) {
    return new DatabaseModule_ProvideTimerDaoFactory(timerDatabaseProvider);
  }

  public static TimerDao provideTimerDao(TimerDatabase timerDatabase) {
    // Throws at once if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTimerDao(timerDatabase));
  }
}
