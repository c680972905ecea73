/*
 * Supplies a FusedLocationProviderClient to the Dagger graph by calling
 * AppModule.provideFusedLocationClient. The constructor and create() only store the module and the
 * Context provider, so nothing is built until get() runs. Each get() pulls a Context and passes it
 * through the static proxy, which throws a NullPointerException with a fixed message if the module
 * returns null.
 */
package com.torbezo.nomadapp.di.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFusedLocationClientFactory implements Factory<FusedLocationProviderClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFusedLocationClientFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return proxyProvideFusedLocationClient(module, contextProvider.get());
  }

  public static AppModule_ProvideFusedLocationClientFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFusedLocationClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient proxyProvideFusedLocationClient(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideFusedLocationClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
