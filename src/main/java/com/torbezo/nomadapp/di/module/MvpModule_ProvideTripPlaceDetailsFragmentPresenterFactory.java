/*
 * Creates the trip place details fragment presenter for injection. It passes a provider-supplied
 * DataManagerHelper to MvpModule and fails fast if the module hands back null.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.TripPlaceDetailsFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideTripPlaceDetailsFragmentPresenterFactory implements Factory<TripPlaceDetailsFragmentMVP.Presenter<TripPlaceDetailsFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  /**
   * The constructor only stores references; nothing is requested from the provider until get() is
   * invoked.
   */
  public MvpModule_ProvideTripPlaceDetailsFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripPlaceDetailsFragmentMVP.Presenter<TripPlaceDetailsFragmentMVP.View> get() {
    // Every call goes through the static proxy, so the null check lives in one place shared with
    // direct callers.
    return proxyProvideTripPlaceDetailsFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideTripPlaceDetailsFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideTripPlaceDetailsFragmentPresenterFactory(module, modelProvider);
  }

  public static TripPlaceDetailsFragmentMVP.Presenter<TripPlaceDetailsFragmentMVP.View> proxyProvideTripPlaceDetailsFragmentPresenter(MvpModule instance, DataManagerHelper model) {
    // The message names the broken contract: a provides method not marked nullable returned null.
    return Preconditions.checkNotNull(instance.provideTripPlaceDetailsFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
