/*
 * Provides the welcome fragment presenter by asking MvpModule to build it from a DataManagerHelper
 * that the provider resolves afresh on each get(). A null result is refused.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.welcome.WelcomeFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideWelcomeFragmentPresenterFactory implements Factory<WelcomeFragmentMVP.Presenter<WelcomeFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  /**
   * Stores the collaborators without touching them; the provider is first used inside get().
   */
  public MvpModule_ProvideWelcomeFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WelcomeFragmentMVP.Presenter<WelcomeFragmentMVP.View> get() {
    // Each call re-runs the module method, so whether the result is a new presenter depends on
    // that method, not on this factory.
    return proxyProvideWelcomeFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideWelcomeFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideWelcomeFragmentPresenterFactory(module, modelProvider);
  }

  /**
   * Used by get() and by any caller that builds the presenter directly.
   */
  public static WelcomeFragmentMVP.Presenter<WelcomeFragmentMVP.View> proxyProvideWelcomeFragmentPresenter(MvpModule instance, DataManagerHelper model) {
    return Preconditions.checkNotNull(instance.provideWelcomeFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
