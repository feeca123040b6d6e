/*
 * Supplies a RingtoneManager to the Dagger graph by handing a Context from the injected provider
 * to the module's shared INSTANCE.
 */
package com.example.smartclock.di;

import android.content.Context;
import android.media.RingtoneManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRingtoneManagerFactory implements Factory<RingtoneManager> {
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideRingtoneManagerFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RingtoneManager get() {
    // Nothing is cached here: each call fetches the Context again and asks the module again.
    return provideRingtoneManager(applicationContextProvider.get());
  }

  public static AppModule_ProvideRingtoneManagerFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideRingtoneManagerFactory(applicationContextProvider);
  }

  public static RingtoneManager provideRingtoneManager(Context applicationContext) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException rather
    // than passing it on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRingtoneManager(applicationContext));
  }
}
