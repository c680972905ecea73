/*
 * Provides the trip map view fragment presenter. get() resolves a DataManagerHelper, feeds it to
 * MvpModule.provideTripMapViewFragmentPresenter, and guards the result with a non-null check.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.common.trip.trip_map_view.TripMapViewFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideTripMapViewFragmentPresenterFactory implements Factory<TripMapViewFragmentMVP.Presenter<TripMapViewFragmentMVP.View>> {
  private final MvpModule module;

  /**
   * It is held as a Provider rather than a DataManagerHelper so the dependency is fetched per
   * request instead of once when the factory is built.
   */
  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideTripMapViewFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripMapViewFragmentMVP.Presenter<TripMapViewFragmentMVP.View> get() {
    return proxyProvideTripMapViewFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideTripMapViewFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideTripMapViewFragmentPresenterFactory(module, modelProvider);
  }

  /**
   * Returns exactly what the module built; this method does not reuse or scope presenters.
   */
  public static TripMapViewFragmentMVP.Presenter<TripMapViewFragmentMVP.View> proxyProvideTripMapViewFragmentPresenter(MvpModule instance, DataManagerHelper model) {
    return Preconditions.checkNotNull(instance.provideTripMapViewFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
