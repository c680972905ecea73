/*
 * Supplies the TripLinksFragmentMVP presenter. get() obtains a DataManagerHelper from the
 * provider, passes it to MvpModule.providesLinksFragmentPresenter, and returns the result once it
 * is checked to be non-null.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.common.trip.trip_links.TripLinksFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvidesLinksFragmentPresenterFactory implements Factory<TripLinksFragmentMVP.Presenter<TripLinksFragmentMVP.View>> {
  private final MvpModule module;

  /**
   * Queried once per get(); the factory itself holds no model between calls.
   */
  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvidesLinksFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripLinksFragmentMVP.Presenter<TripLinksFragmentMVP.View> get() {
    return proxyProvidesLinksFragmentPresenter(module, modelProvider.get());
  }

  /**
   * Does the same as the constructor; no dependency is resolved until get().
   */
  public static MvpModule_ProvidesLinksFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvidesLinksFragmentPresenterFactory(module, modelProvider);
  }

  public static TripLinksFragmentMVP.Presenter<TripLinksFragmentMVP.View> proxyProvidesLinksFragmentPresenter(MvpModule instance, DataManagerHelper model) {
    // Rejects a null presenter with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesLinksFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
