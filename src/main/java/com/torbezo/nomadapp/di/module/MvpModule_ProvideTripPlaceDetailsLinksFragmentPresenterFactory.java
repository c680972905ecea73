/*
 * Supplies the presenter bound to TripPlaceDetailsLinksFragmentMVP. Each get() takes a
 * DataManagerHelper from the injected provider, lets MvpModule build the presenter, and throws if
 * the module returns null.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_links.TripPlaceDetailsLinksFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideTripPlaceDetailsLinksFragmentPresenterFactory implements Factory<TripPlaceDetailsLinksFragmentMVP.Presenter<TripPlaceDetailsLinksFragmentMVP.View>> {
  private final MvpModule module;

  /**
   * The same provider serves every get() call; the factory keeps no reference to the
   * DataManagerHelper it receives.
   */
  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideTripPlaceDetailsLinksFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripPlaceDetailsLinksFragmentMVP.Presenter<TripPlaceDetailsLinksFragmentMVP.View> get() {
    return proxyProvideTripPlaceDetailsLinksFragmentPresenter(module, modelProvider.get());
  }

  /**
   * Does the same as the constructor; no work happens until get().
   */
  public static MvpModule_ProvideTripPlaceDetailsLinksFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideTripPlaceDetailsLinksFragmentPresenterFactory(module, modelProvider);
  }

  public static TripPlaceDetailsLinksFragmentMVP.Presenter<TripPlaceDetailsLinksFragmentMVP.View> proxyProvideTripPlaceDetailsLinksFragmentPresenter(MvpModule instance, DataManagerHelper model) {
    // When the module yields null, a NullPointerException with this message is thrown instead of a
    // null presenter reaching the fragment.
    return Preconditions.checkNotNull(instance.provideTripPlaceDetailsLinksFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
