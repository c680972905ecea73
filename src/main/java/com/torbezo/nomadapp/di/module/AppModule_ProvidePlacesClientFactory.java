/*
 * Supplies a PlacesClient by passing a Context from contextProvider to
 * AppModule.providePlacesClient on each get(). The factory keeps no instance of its own, so
 * whether one client is shared depends on how the graph scopes this binding. The static proxy
 * turns a null return from the module into a NullPointerException with a fixed message.
 */
package com.torbezo.nomadapp.di.module;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlacesClientFactory implements Factory<PlacesClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePlacesClientFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesClient get() {
    return proxyProvidePlacesClient(module, contextProvider.get());
  }

  public static AppModule_ProvidePlacesClientFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePlacesClientFactory(module, contextProvider);
  }

  public static PlacesClient proxyProvidePlacesClient(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePlacesClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
