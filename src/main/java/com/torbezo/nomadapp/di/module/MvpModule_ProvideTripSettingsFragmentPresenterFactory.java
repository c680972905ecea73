/*
 * Yields the trip settings fragment presenter, built by MvpModule from a DataManagerHelper that
 * the provider supplies at call time. A null presenter is rejected with NullPointerException.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.common.trip.trip_settings.TripSettingsFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideTripSettingsFragmentPresenterFactory implements Factory<TripSettingsFragmentMVP.Presenter<TripSettingsFragmentMVP.View>> {
  private final MvpModule module;

  /**
   * The presenter receives whatever DataManagerHelper this provider returns; the factory never
   * inspects it.
   */
  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideTripSettingsFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripSettingsFragmentMVP.Presenter<TripSettingsFragmentMVP.View> get() {
    // modelProvider.get() runs before the module call, so a failure resolving the model stops the
    // presenter from being built.
    return proxyProvideTripSettingsFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideTripSettingsFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideTripSettingsFragmentPresenterFactory(module, modelProvider);
  }

  public static TripSettingsFragmentMVP.Presenter<TripSettingsFragmentMVP.View> proxyProvideTripSettingsFragmentPresenter(MvpModule instance, DataManagerHelper model) {
    return Preconditions.checkNotNull(instance.provideTripSettingsFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
