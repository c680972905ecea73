/*
 * Supplies the community-trips presenter, typed by CommunityFragmentMVP, as a Dagger Factory. The
 * module and a DataManagerHelper provider are stored at construction. Each get() call resolves a
 * model and routes it through the static proxy to the module's
 * provideCommunityTripsFragmentPresenter.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.community_trips.CommunityFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideCommunityTripsFragmentPresenterFactory implements Factory<CommunityFragmentMVP.Presenter<CommunityFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideCommunityTripsFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelper> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommunityFragmentMVP.Presenter<CommunityFragmentMVP.View> get() {  
    // The method name says CommunityTrips while the contract type is CommunityFragmentMVP, so
    // search for both names when tracing this binding.
    return proxyProvideCommunityTripsFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideCommunityTripsFragmentPresenterFactory create(MvpModule module,
      Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideCommunityTripsFragmentPresenterFactory(module, modelProvider);
  }

  public static CommunityFragmentMVP.Presenter<CommunityFragmentMVP.View> proxyProvideCommunityTripsFragmentPresenter(MvpModule instance, com.torbezo.nomadapp.data.DataManagerHelper model) {
    // The presenter comes from the module. A null result throws NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideCommunityTripsFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
