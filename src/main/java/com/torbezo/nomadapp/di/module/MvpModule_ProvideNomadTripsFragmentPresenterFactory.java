/*
 * Hands out the NomadTripsFragmentMVP presenter typed for NomadTripsFragmentMVP.View, built by
 * MvpModule.provideNomadTripsFragmentPresenter from a DataManagerHelper that modelProvider
 * supplies at the moment get() runs. Since no result is kept, a second get() asks the provider and
 * the module again.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.nomad_trips.NomadTripsFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideNomadTripsFragmentPresenterFactory
    implements
        Factory<NomadTripsFragmentMVP.Presenter<NomadTripsFragmentMVP.View>> {
  private final MvpModule module;

  /**
   * Not called in the constructor, so the DataManagerHelper need not be available until the first
   * get().
   */
  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideNomadTripsFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NomadTripsFragmentMVP.Presenter<NomadTripsFragmentMVP.View> get() {
    return proxyProvideNomadTripsFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideNomadTripsFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideNomadTripsFragmentPresenterFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MvpModule#provideNomadTripsFragmentPresenter(DataManagerHelper)}.
   */
  public static NomadTripsFragmentMVP.Presenter<NomadTripsFragmentMVP.View> proxyProvideNomadTripsFragmentPresenter(
      MvpModule instance, DataManagerHelper model) {
    // Guarantees a non-null return: a null from the module throws NullPointerException with the
    // message.
    return Preconditions.checkNotNull(
        instance.provideNomadTripsFragmentPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
