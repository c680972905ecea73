/*
 * Builds the PlacesHelperImpl from a PlacesClient: get() takes the client from clientProvider and
 * passes it to MvpModule.provideGooglePlacesRepository, returning the result only if it is
 * non-null. Nothing is cached, so each call repeats both steps.
 */
package com.torbezo.nomadapp.di.module;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.torbezo.nomadapp.data.google.places.PlacesHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideGooglePlacesRepositoryFactory
    implements Factory<PlacesHelperImpl> {
  private final MvpModule module;

  private final Provider<PlacesClient> clientProvider;

  public MvpModule_ProvideGooglePlacesRepositoryFactory(
      MvpModule module, Provider<PlacesClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PlacesHelperImpl get() {
    // The client is fetched at call time, not at construction, so building the factory does not
    // need a PlacesClient yet.
    return proxyProvideGooglePlacesRepository(module, clientProvider.get());
  }

  public static MvpModule_ProvideGooglePlacesRepositoryFactory create(
      MvpModule module, Provider<PlacesClient> clientProvider) {
    return new MvpModule_ProvideGooglePlacesRepositoryFactory(module, clientProvider);
  }

  /**
   * Proxies {@link MvpModule#provideGooglePlacesRepository(PlacesClient)}.
   */
  public static PlacesHelperImpl proxyProvideGooglePlacesRepository(
      MvpModule instance, PlacesClient placesClient) {
    // A null result throws NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideGooglePlacesRepository(placesClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
