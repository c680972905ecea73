/*
 * Supplies the forgot-fragment presenter as a Dagger Factory. The constructor and create() keep
 * the module and a DataManagerHelper provider. get() resolves a model on demand and forwards it
 * through the static proxy to the module's provideForgotFragmentPresenter.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.forgot.ForgotFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideForgotFragmentPresenterFactory implements Factory<ForgotFragmentMVP.Presenter<ForgotFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideForgotFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelper> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgotFragmentMVP.Presenter<ForgotFragmentMVP.View> get() {  
    // No instance is held between calls. Each call pulls a model and asks the module for a
    // presenter again.
    return proxyProvideForgotFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideForgotFragmentPresenterFactory create(MvpModule module,
      Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideForgotFragmentPresenterFactory(module, modelProvider);
  }

  public static ForgotFragmentMVP.Presenter<ForgotFragmentMVP.View> proxyProvideForgotFragmentPresenter(MvpModule instance, com.torbezo.nomadapp.data.DataManagerHelper model) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideForgotFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
