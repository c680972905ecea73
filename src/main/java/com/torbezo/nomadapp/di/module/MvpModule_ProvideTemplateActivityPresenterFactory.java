/*
 * Produces the template activity presenter for injection. get() pulls a DataManagerHelper from its
 * provider, passes it to MvpModule.provideTemplateActivityPresenter and returns the result only if
 * it is non-null.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.template.activity.TemplateActivityMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideTemplateActivityPresenterFactory implements Factory<TemplateActivityMVP.Presenter<TemplateActivityMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideTemplateActivityPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TemplateActivityMVP.Presenter<TemplateActivityMVP.View> get() {
    return proxyProvideTemplateActivityPresenter(module, modelProvider.get());
  }

  /**
   * This static entry point does the same as the constructor: it stores the module and provider
   * without calling either.
   */
  public static MvpModule_ProvideTemplateActivityPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideTemplateActivityPresenterFactory(module, modelProvider);
  }

  public static TemplateActivityMVP.Presenter<TemplateActivityMVP.View> proxyProvideTemplateActivityPresenter(MvpModule instance, DataManagerHelper model) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.provideTemplateActivityPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
