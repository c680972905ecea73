/*
 * Supplies the LoginRegisterFragmentMVP presenter bound to LoginRegisterFragmentMVP.View. The
 * constructor or create() stores the module and a DataManagerHelper provider; each later get()
 * fetches the helper, calls MvpModule.provideLoginRegisterFragmentPresenter with it and returns
 * the non-null result. The static proxy method lets code that already holds a module and a helper
 * build the presenter without an instance of this class.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.login_register.LoginRegisterFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideLoginRegisterFragmentPresenterFactory
    implements
        Factory<LoginRegisterFragmentMVP.Presenter<LoginRegisterFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideLoginRegisterFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginRegisterFragmentMVP.Presenter<LoginRegisterFragmentMVP.View> get() {
    return proxyProvideLoginRegisterFragmentPresenter(
        module, modelProvider.get());
  }

  public static MvpModule_ProvideLoginRegisterFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideLoginRegisterFragmentPresenterFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link
   * MvpModule#provideLoginRegisterFragmentPresenter(DataManagerHelper)}.
   */
  public static LoginRegisterFragmentMVP.Presenter<LoginRegisterFragmentMVP.View> proxyProvideLoginRegisterFragmentPresenter(
      MvpModule instance, DataManagerHelper model) {
    // If the module method yields null, a NullPointerException with the message below is thrown
    // here.
    return Preconditions.checkNotNull(
        instance.provideLoginRegisterFragmentPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
