/*
 * Supplies NetworkConnectivity by passing a Context from the injected provider to the module's
 * shared INSTANCE.
 */
package com.example.smartclock.di;

import android.content.Context;

import com.example.smartclock.data.network.NetworkConnectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkConnectivityFactory implements Factory<NetworkConnectivity> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkConnectivityFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivity get() {
    // Holds no instance of its own: each call fetches the Context and asks the module again, so
    // sharing depends on how this binding is scoped.
    return provideNetworkConnectivity(contextProvider.get());
  }

  public static AppModule_ProvideNetworkConnectivityFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkConnectivityFactory(contextProvider);
  }

  public static NetworkConnectivity provideNetworkConnectivity(Context context) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // NetworkConnectivity.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkConnectivity(context));
  }
}
