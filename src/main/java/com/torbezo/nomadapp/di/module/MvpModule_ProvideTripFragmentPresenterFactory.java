/*
 * Hands out the trip fragment presenter by delegating to MvpModule, with a DataManagerHelper
 * obtained fresh from the provider on each get() call.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.common.trip.TripFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideTripFragmentPresenterFactory implements Factory<TripFragmentMVP.Presenter<TripFragmentMVP.View>> {
  /**
   * The module's provideTripFragmentPresenter method does the actual construction; this class adds
   * only the dependency lookup and the null check.
   */
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideTripFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripFragmentMVP.Presenter<TripFragmentMVP.View> get() {
    return proxyProvideTripFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideTripFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideTripFragmentPresenterFactory(module, modelProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than a null injected into
   * the view.
   */
  public static TripFragmentMVP.Presenter<TripFragmentMVP.View> proxyProvideTripFragmentPresenter(MvpModule instance, DataManagerHelper model) {
    return Preconditions.checkNotNull(instance.provideTripFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
