/*
 * Supplies the SearchTripsPageFragmentMVP presenter for SearchTripsPageFragmentMVP.View, a
 * different type from the SearchTripsFragmentMVP presenter. Each get() fetches a DataManagerHelper
 * from modelProvider, passes it to MvpModule.provideSearchTripsPageFragmentPresenter and
 * null-checks the result; nothing is retained between calls.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.common.searchTrips.searchTripsPage.SearchTripsPageFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideSearchTripsPageFragmentPresenterFactory
    implements
        Factory<SearchTripsPageFragmentMVP.Presenter<SearchTripsPageFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideSearchTripsPageFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchTripsPageFragmentMVP.Presenter<SearchTripsPageFragmentMVP.View> get() {
    return proxyProvideSearchTripsPageFragmentPresenter(
        module, modelProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same module and provider.
   */
  public static MvpModule_ProvideSearchTripsPageFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideSearchTripsPageFragmentPresenterFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link
   * MvpModule#provideSearchTripsPageFragmentPresenter(DataManagerHelper)}.
   */
  public static SearchTripsPageFragmentMVP.Presenter<SearchTripsPageFragmentMVP.View> proxyProvideSearchTripsPageFragmentPresenter(
      MvpModule instance, DataManagerHelper model) {
    // A null presenter from the module raises NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(
        instance.provideSearchTripsPageFragmentPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
