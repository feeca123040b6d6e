/*
 * Gives Dagger the RepeatDaysConverter built by
 * DatabaseModule.INSTANCE.provideRepeatDaysConverter, which takes no inputs. The factory keeps no
 * state, so create() always returns the same shared instance.
 */
package com.example.smartclock.di;

import com.example.smartclock.data.database.entity.typeconverter.RepeatDaysConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideRepeatDaysConverterFactory implements Factory<RepeatDaysConverter> {
  @Override
  public RepeatDaysConverter get() {
    return provideRepeatDaysConverter();
  }

  public static DatabaseModule_ProvideRepeatDaysConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepeatDaysConverter provideRepeatDaysConverter() {
    // A null converter from the module throws here instead of failing later, when a value is
    // converted.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRepeatDaysConverter());
  }

  /**
   * The JVM sets INSTANCE the first time create() reads it, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DatabaseModule_ProvideRepeatDaysConverterFactory INSTANCE = new DatabaseModule_ProvideRepeatDaysConverterFactory();
  }
}
