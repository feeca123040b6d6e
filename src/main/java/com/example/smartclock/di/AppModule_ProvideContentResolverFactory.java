/*
 * Supplies a ContentResolver to the Dagger graph by passing a Context from the injected provider
 * to the module's shared INSTANCE.
 */
package com.example.smartclock.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideContentResolverFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ContentResolver get() {
    // Nothing is cached here: every call fetches the Context again and repeats the module call.
    return provideContentResolver(applicationContextProvider.get());
  }

  public static AppModule_ProvideContentResolverFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideContentResolverFactory(applicationContextProvider);
  }

  public static ContentResolver provideContentResolver(Context applicationContext) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideContentResolver(applicationContext));
  }
}
