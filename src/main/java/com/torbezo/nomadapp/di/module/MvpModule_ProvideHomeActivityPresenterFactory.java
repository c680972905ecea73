/*
 * Provides the HomeActivityMVP presenter, typed for HomeActivityMVP.View, by passing a
 * DataManagerHelper from modelProvider into MvpModule.provideHomeActivityPresenter. The module
 * holds the construction logic; this class only fetches the dependency, calls the module and
 * checks the result for null on every get().
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideHomeActivityPresenterFactory
    implements Factory<HomeActivityMVP.Presenter<HomeActivityMVP.View>> {
  private final MvpModule module;

  /**
   * Queried once per get() call; the factory keeps no reference to the DataManagerHelper it
   * receives.
   */
  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideHomeActivityPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeActivityMVP.Presenter<HomeActivityMVP.View> get() {
    return proxyProvideHomeActivityPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideHomeActivityPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideHomeActivityPresenterFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MvpModule#provideHomeActivityPresenter(DataManagerHelper)}.
   */
  public static HomeActivityMVP.Presenter<HomeActivityMVP.View> proxyProvideHomeActivityPresenter(
      MvpModule instance, DataManagerHelper model) {
    // A module that returns null makes this throw NullPointerException with the message, so
    // callers never see a null presenter.
    return Preconditions.checkNotNull(
        instance.provideHomeActivityPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
