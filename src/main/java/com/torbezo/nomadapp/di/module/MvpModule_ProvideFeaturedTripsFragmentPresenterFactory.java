/*
 * Supplies the featured-trips fragment presenter as a Dagger Factory. The module and the
 * DataManagerHelper provider are kept from construction. get() then resolves the model at call
 * time and passes it via the static proxy to the module's provideFeaturedTripsFragmentPresenter.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.featured_trips.FeaturedTripsFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideFeaturedTripsFragmentPresenterFactory implements Factory<FeaturedTripsFragmentMVP.Presenter<FeaturedTripsFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideFeaturedTripsFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelper> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeaturedTripsFragmentMVP.Presenter<FeaturedTripsFragmentMVP.View> get() {  
    // The provider is consulted on every call, so the model the presenter receives is whatever the
    // provider returns at that moment.
    return proxyProvideFeaturedTripsFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideFeaturedTripsFragmentPresenterFactory create(MvpModule module,
      Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideFeaturedTripsFragmentPresenterFactory(module, modelProvider);
  }

  public static FeaturedTripsFragmentMVP.Presenter<FeaturedTripsFragmentMVP.View> proxyProvideFeaturedTripsFragmentPresenter(MvpModule instance, com.torbezo.nomadapp.data.DataManagerHelper model) {
    // The module builds the presenter here. If it returns null, NullPointerException is thrown
    // with this message and nothing is injected.
    return Preconditions.checkNotNull(instance.provideFeaturedTripsFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
