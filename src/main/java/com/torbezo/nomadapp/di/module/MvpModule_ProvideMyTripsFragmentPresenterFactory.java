/*
 * Produces the MyTripsFragmentMVP presenter for MyTripsFragmentMVP.View. On each get() it pulls a
 * DataManagerHelper from modelProvider, passes it to MvpModule.provideMyTripsFragmentPresenter and
 * returns what comes back, provided it is not null. The class stores only the module and the
 * provider, never a presenter.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips.MyTripsFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideMyTripsFragmentPresenterFactory
    implements
        Factory<MyTripsFragmentMVP.Presenter<MyTripsFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideMyTripsFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyTripsFragmentMVP.Presenter<MyTripsFragmentMVP.View> get() {
    return proxyProvideMyTripsFragmentPresenter(module, modelProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and does no work beyond constructing the factory.
   */
  public static MvpModule_ProvideMyTripsFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideMyTripsFragmentPresenterFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MvpModule#provideMyTripsFragmentPresenter(DataManagerHelper)}.
   */
  public static MyTripsFragmentMVP.Presenter<MyTripsFragmentMVP.View> proxyProvideMyTripsFragmentPresenter(
      MvpModule instance, DataManagerHelper model) {
    // Null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMyTripsFragmentPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
