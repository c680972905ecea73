/*
 * Despite the Main in its name, this factory yields a SplashActivityMVP presenter typed for
 * SplashActivityMVP.View, built by MvpModule.provideMainActivityPresenter from a DataManagerHelper
 * taken from modelProvider. Each get() repeats the lookup and the module call, with a null check
 * before returning.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.splash.SplashActivityMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideMainActivityPresenterFactory
    implements Factory<SplashActivityMVP.Presenter<SplashActivityMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideMainActivityPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashActivityMVP.Presenter<SplashActivityMVP.View> get() {
    // Name and return type differ here too: the proxy returns the splash presenter.
    return proxyProvideMainActivityPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideMainActivityPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideMainActivityPresenterFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MvpModule#provideMainActivityPresenter(DataManagerHelper)}.
   */
  public static SplashActivityMVP.Presenter<SplashActivityMVP.View> proxyProvideMainActivityPresenter(
      MvpModule instance, DataManagerHelper model) {
    // A null presenter from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideMainActivityPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
