/*
 * Builds the AlarmDatabase from four injected inputs: the Application plus converters for mission
 * info, repeat days and ringtones. All four are handed to DatabaseModule's shared INSTANCE. get
 * pulls each input from its provider and forwards them to the static provideAlarmDatabase, which
 * rejects a null result. The mission-info converter itself comes from the Moshi-backed factory in
 * this package, so resolving this database also resolves that chain.
 */
package com.example.smartclock.di;

import android.app.Application;

import com.example.smartclock.data.database.AlarmDatabase;
import com.example.smartclock.data.database.entity.typeconverter.MissionInfoConverter;
import com.example.smartclock.data.database.entity.typeconverter.RepeatDaysConverter;
import com.example.smartclock.data.database.entity.typeconverter.RingtoneConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAlarmDatabaseFactory implements Factory<AlarmDatabase> {
  private final Provider<Application> applicationProvider;

  private final Provider<MissionInfoConverter> missionInfoConverterProvider;

  private final Provider<RepeatDaysConverter> repeatDaysConverterProvider;

  private final Provider<RingtoneConverter> ringtoneConverterProvider;

  public DatabaseModule_ProvideAlarmDatabaseFactory(Provider<Application> applicationProvider,
      Provider<MissionInfoConverter> missionInfoConverterProvider,
      Provider<RepeatDaysConverter> repeatDaysConverterProvider,
      Provider<RingtoneConverter> ringtoneConverterProvider) {
    this.applicationProvider = applicationProvider;
    this.missionInfoConverterProvider = missionInfoConverterProvider;
    this.repeatDaysConverterProvider = repeatDaysConverterProvider;
    this.ringtoneConverterProvider = ringtoneConverterProvider;
  }

  @Override
  public AlarmDatabase get() {
    // Java evaluates arguments left to right, so the providers are asked in order: Application,
    // mission info, repeat days, then ringtone. A provider that throws stops the ones after it
    // from running.
    return provideAlarmDatabase(applicationProvider.get(), missionInfoConverterProvider.get(), repeatDaysConverterProvider.get(), ringtoneConverterProvider.get());
  }

  public static DatabaseModule_ProvideAlarmDatabaseFactory create(
      Provider<Application> applicationProvider,
      Provider<MissionInfoConverter> missionInfoConverterProvider,
      Provider<RepeatDaysConverter> repeatDaysConverterProvider,
      Provider<RingtoneConverter> ringtoneConverterProvider) {
    return new DatabaseModule_ProvideAlarmDatabaseFactory(applicationProvider, missionInfoConverterProvider, repeatDaysConverterProvider, ringtoneConverterProvider);
  }

  public static AlarmDatabase provideAlarmDatabase(Application application,
      MissionInfoConverter missionInfoConverter, RepeatDaysConverter repeatDaysConverter,
      RingtoneConverter ringtoneConverter) {
    // Throws NullPointerException rather than returning null if the module hands back no database.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAlarmDatabase(application, missionInfoConverter, repeatDaysConverter, ringtoneConverter));
  }
}
