/*
 * Supplies a LocationHelperImpl by pulling a Context and a FusedLocationProviderClient from their
 * providers and passing both to MvpModule.provideGoogleLocationRepository. The factory keeps no
 * instance of its own, so every get() asks both providers again and calls the module method
 * afresh. Any reuse of one helper therefore depends on the providers and the module, not on this
 * class.
 */
package com.torbezo.nomadapp.di.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.torbezo.nomadapp.data.google.location.LocationHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideGoogleLocationRepositoryFactory
    implements Factory<LocationHelperImpl> {
  private final MvpModule module;

  /**
   * Read before clientProvider on each get(), since Java evaluates call arguments left to right.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FusedLocationProviderClient> clientProvider;

  public MvpModule_ProvideGoogleLocationRepositoryFactory(
      MvpModule module,
      Provider<Context> contextProvider,
      Provider<FusedLocationProviderClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public LocationHelperImpl get() {
    return proxyProvideGoogleLocationRepository(
        module, contextProvider.get(), clientProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point.
   */
  public static MvpModule_ProvideGoogleLocationRepositoryFactory create(
      MvpModule module,
      Provider<Context> contextProvider,
      Provider<FusedLocationProviderClient> clientProvider) {
    return new MvpModule_ProvideGoogleLocationRepositoryFactory(
        module, contextProvider, clientProvider);
  }

  /**
   * Proxies {@link MvpModule#provideGoogleLocationRepository(Context,
   * FusedLocationProviderClient)}.
   */
  public static LocationHelperImpl proxyProvideGoogleLocationRepository(
      MvpModule instance,
      Context context,
      FusedLocationProviderClient fpProviderClient) {
    // A null from the module method becomes a NullPointerException carrying this message, rather
    // than a null handed on to whatever receives the helper.
    return Preconditions.checkNotNull(
        instance.provideGoogleLocationRepository(context, fpProviderClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
