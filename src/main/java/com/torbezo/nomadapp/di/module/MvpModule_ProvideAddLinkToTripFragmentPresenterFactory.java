/*
 * Builds an AddLinkFragment presenter for the Dagger graph by handing a DataManagerHelper to
 * MvpModule.provideAddLinkToTripFragmentPresenter. MvpModule creates a new presenter on each call,
 * and this factory keeps no instance, so every get() returns a fresh presenter. The
 * DataManagerHelper it receives comes from modelProvider, which in MvpModule's graph is the shared
 * singleton. The static proxy throws a NullPointerException if the module returns null.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.common.trip.add_link.AddLinkFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideAddLinkToTripFragmentPresenterFactory implements Factory<AddLinkFragmentMVP.Presenter<AddLinkFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideAddLinkToTripFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddLinkFragmentMVP.Presenter<AddLinkFragmentMVP.View> get() {
    // The model is fetched before the module method is called. A failure in modelProvider
    // therefore stops get() before any presenter is built.
    return proxyProvideAddLinkToTripFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideAddLinkToTripFragmentPresenterFactory create(MvpModule module,
      Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideAddLinkToTripFragmentPresenterFactory(module, modelProvider);
  }

  public static AddLinkFragmentMVP.Presenter<AddLinkFragmentMVP.View> proxyProvideAddLinkToTripFragmentPresenter(
      MvpModule instance, DataManagerHelper model) {
    return Preconditions.checkNotNull(instance.provideAddLinkToTripFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
