/*
 * Adapts MvpModule.provideTemplateFragmentPresenter to Dagger's Factory interface, drawing the
 * DataManagerHelper dependency from a Provider at request time.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.template.fragment.TemplateFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideTemplateFragmentPresenterFactory implements Factory<TemplateFragmentMVP.Presenter<TemplateFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideTemplateFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TemplateFragmentMVP.Presenter<TemplateFragmentMVP.View> get() {
    // modelProvider.get() runs first, so an exception thrown while resolving the model propagates
    // before the module is reached.
    return proxyProvideTemplateFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideTemplateFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideTemplateFragmentPresenterFactory(module, modelProvider);
  }

  /**
   * Being static, this lets code that already holds a module and a model build the presenter
   * without a factory instance; the same null check applies.
   */
  public static TemplateFragmentMVP.Presenter<TemplateFragmentMVP.View> proxyProvideTemplateFragmentPresenter(MvpModule instance, DataManagerHelper model) {
    return Preconditions.checkNotNull(instance.provideTemplateFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
