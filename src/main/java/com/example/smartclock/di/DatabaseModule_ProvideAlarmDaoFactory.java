/*
 * Yields the AlarmDao by asking the injected AlarmDatabase provider for a database and passing it
 * to the shared DatabaseModule INSTANCE.
 */
package com.example.smartclock.di;

import com.example.smartclock.data.database.AlarmDatabase;
import com.example.smartclock.data.database.dao.AlarmDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAlarmDaoFactory implements Factory<AlarmDao> {
  private final Provider<AlarmDatabase> alarmDatabaseProvider;

  public DatabaseModule_ProvideAlarmDaoFactory(Provider<AlarmDatabase> alarmDatabaseProvider) {
    this.alarmDatabaseProvider = alarmDatabaseProvider;
  }

  @Override
  public AlarmDao get() {
    // Each call requests the database again; whether that is one shared database depends on how
    // its provider is bound, not on this class.
    return provideAlarmDao(alarmDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAlarmDaoFactory create(
      Provider<AlarmDatabase> alarmDatabaseProvider) {
    return new DatabaseModule_ProvideAlarmDaoFactory(alarmDatabaseProvider);
  }

  public static AlarmDao provideAlarmDao(AlarmDatabase alarmDatabase) {
    // Throws NullPointerException if the module returns no DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAlarmDao(alarmDatabase));
  }
}
