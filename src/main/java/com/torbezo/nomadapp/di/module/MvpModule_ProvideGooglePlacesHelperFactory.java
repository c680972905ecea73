/*
 * Exposes a PlacesHelperImpl under the PlacesHelper type by handing the implementation from
 * placesHelperProvider to MvpModule.provideGooglePlacesHelper. Each get() fetches a value from the
 * provider and calls the module again; no result is stored here.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.google.places.PlacesHelper;
import com.torbezo.nomadapp.data.google.places.PlacesHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideGooglePlacesHelperFactory
    implements Factory<PlacesHelper> {
  private final MvpModule module;

  /**
   * Its element type matches what MvpModule_ProvideGooglePlacesRepositoryFactory returns.
   */
  private final Provider<PlacesHelperImpl> placesHelperProvider;

  public MvpModule_ProvideGooglePlacesHelperFactory(
      MvpModule module, Provider<PlacesHelperImpl> placesHelperProvider) {
    this.module = module;
    this.placesHelperProvider = placesHelperProvider;
  }

  @Override
  public PlacesHelper get() {
    return proxyProvideGooglePlacesHelper(module, placesHelperProvider.get());
  }

  public static MvpModule_ProvideGooglePlacesHelperFactory create(
      MvpModule module, Provider<PlacesHelperImpl> placesHelperProvider) {
    return new MvpModule_ProvideGooglePlacesHelperFactory(
        module, placesHelperProvider);
  }

  /**
   * Proxies {@link MvpModule#provideGooglePlacesHelper(PlacesHelperImpl)}.
   */
  public static PlacesHelper proxyProvideGooglePlacesHelper(
      MvpModule instance, PlacesHelperImpl placesHelper) {
    // Fails fast with a NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideGooglePlacesHelper(placesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
