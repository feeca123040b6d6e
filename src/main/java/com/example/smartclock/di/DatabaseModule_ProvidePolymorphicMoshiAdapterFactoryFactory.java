/*
 * Hands Dagger the JsonAdapter.Factory built by
 * DatabaseModule.INSTANCE.providePolymorphicMoshiAdapterFactory, which takes no inputs. The
 * factory has no state of its own, so create() returns one shared instance.
 */
package com.example.smartclock.di;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidePolymorphicMoshiAdapterFactoryFactory implements Factory<JsonAdapter.Factory> {
  @Override
  public JsonAdapter.Factory get() {
    return providePolymorphicMoshiAdapterFactory();
  }

  public static DatabaseModule_ProvidePolymorphicMoshiAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter.Factory providePolymorphicMoshiAdapterFactory() {
    // A null result from the module throws here rather than reaching the code that uses the
    // adapter factory.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePolymorphicMoshiAdapterFactory());
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final DatabaseModule_ProvidePolymorphicMoshiAdapterFactoryFactory INSTANCE = new DatabaseModule_ProvidePolymorphicMoshiAdapterFactoryFactory();
  }
}
