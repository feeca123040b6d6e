/*
 * Builds the Moshi instance from the one JsonAdapter.Factory supplied by the polymorphic-factory
 * provider. The converter and adapter factories in this package that take Moshi all draw on this
 * binding.
 */
package com.example.smartclock.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final Provider<JsonAdapter.Factory> polymorphicFactoryProvider;

  public DatabaseModule_ProvideMoshiFactory(
      Provider<JsonAdapter.Factory> polymorphicFactoryProvider) {
    this.polymorphicFactoryProvider = polymorphicFactoryProvider;
  }

  @Override
  public Moshi get() {
    // Each call fetches the adapter factory again and asks the module for a Moshi instance.
    return provideMoshi(polymorphicFactoryProvider.get());
  }

  public static DatabaseModule_ProvideMoshiFactory create(
      Provider<JsonAdapter.Factory> polymorphicFactoryProvider) {
    return new DatabaseModule_ProvideMoshiFactory(polymorphicFactoryProvider);
  }

  public static Moshi provideMoshi(JsonAdapter.Factory polymorphicFactory) {
    // A null Moshi from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMoshi(polymorphicFactory));
  }
}
