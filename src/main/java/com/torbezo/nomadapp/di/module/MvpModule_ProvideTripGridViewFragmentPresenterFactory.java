/*
 * Bridges MvpModule.provideTripGridViewFragmentPresenter into Dagger as a Factory. Each get()
 * looks up DataManagerHelper through the provider, calls the module, and checks that the presenter
 * is non-null before returning it.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.common.trip.trip_grid_view.TripGridViewFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideTripGridViewFragmentPresenterFactory implements Factory<TripGridViewFragmentMVP.Presenter<TripGridViewFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  /**
   * Neither argument is checked or used here, so a null module or provider only shows up later, as
   * a NullPointerException from get().
   */
  public MvpModule_ProvideTripGridViewFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripGridViewFragmentMVP.Presenter<TripGridViewFragmentMVP.View> get() {
    return proxyProvideTripGridViewFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideTripGridViewFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideTripGridViewFragmentPresenterFactory(module, modelProvider);
  }

  /**
   * instance must be non-null, because the module method is invoked on it directly.
   */
  public static TripGridViewFragmentMVP.Presenter<TripGridViewFragmentMVP.View> proxyProvideTripGridViewFragmentPresenter(MvpModule instance, DataManagerHelper model) {
    return Preconditions.checkNotNull(instance.provideTripGridViewFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
