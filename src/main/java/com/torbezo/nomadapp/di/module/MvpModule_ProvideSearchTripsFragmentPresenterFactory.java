/*
 * Yields the SearchTripsFragmentMVP presenter typed for SearchTripsFragmentMVP.View. get() takes a
 * DataManagerHelper from modelProvider, calls MvpModule.provideSearchTripsFragmentPresenter with
 * it, and returns the result once it is known to be non-null. The factory holds only the module
 * and the provider.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.common.searchTrips.SearchTripsFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideSearchTripsFragmentPresenterFactory
    implements
        Factory<SearchTripsFragmentMVP.Presenter<SearchTripsFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideSearchTripsFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchTripsFragmentMVP.Presenter<SearchTripsFragmentMVP.View> get() {
    // Delegates to the static proxy so the instance and static paths share one null check.
    return proxyProvideSearchTripsFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideSearchTripsFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideSearchTripsFragmentPresenterFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MvpModule#provideSearchTripsFragmentPresenter(DataManagerHelper)}.
   */
  public static SearchTripsFragmentMVP.Presenter<SearchTripsFragmentMVP.View> proxyProvideSearchTripsFragmentPresenter(
      MvpModule instance, DataManagerHelper model) {
    // Throws NullPointerException with this message when the module hands back null.
    return Preconditions.checkNotNull(
        instance.provideSearchTripsFragmentPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
