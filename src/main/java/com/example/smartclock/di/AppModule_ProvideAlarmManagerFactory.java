/*
 * Supplies an AlarmManager to the Dagger graph by taking a Context from the injected provider and
 * handing it to the module's shared INSTANCE.
 */
package com.example.smartclock.di;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideAlarmManagerFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AlarmManager get() {
    // Nothing is cached here: each call fetches the Context again and asks the module again.
    return provideAlarmManager(applicationContextProvider.get());
  }

  public static AppModule_ProvideAlarmManagerFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideAlarmManagerFactory(applicationContextProvider);
  }

  public static AlarmManager provideAlarmManager(Context applicationContext) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // AlarmManager is handed out.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlarmManager(applicationContext));
  }
}
