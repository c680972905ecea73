/*
 * Exposes a LocationHelperImpl under the LocationHelper interface as a Dagger Factory.
 * LocationHelper is one of the inputs the data-repository factory takes. get() resolves the
 * implementation from the injected provider and passes it to the module's
 * provideGoogleLocationHelper.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.google.location.LocationHelper;
import com.torbezo.nomadapp.data.google.location.LocationHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideGoogleLocationHelperFactory implements Factory<LocationHelper> {
  private final MvpModule module;

  private final Provider<LocationHelperImpl> locationHelperProvider;

  public MvpModule_ProvideGoogleLocationHelperFactory(MvpModule module,
      Provider<LocationHelperImpl> locationHelperProvider) {  
    this.module = module;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public LocationHelper get() {  
    // The implementation is requested only when a LocationHelper is needed, and again on every
    // call.
    return proxyProvideGoogleLocationHelper(module, locationHelperProvider.get());
  }

  public static MvpModule_ProvideGoogleLocationHelperFactory create(MvpModule module,
      Provider<LocationHelperImpl> locationHelperProvider) {
    return new MvpModule_ProvideGoogleLocationHelperFactory(module, locationHelperProvider);
  }

  public static LocationHelper proxyProvideGoogleLocationHelper(MvpModule instance, LocationHelperImpl locationHelper) {
    // A null from provideGoogleLocationHelper throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGoogleLocationHelper(locationHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
