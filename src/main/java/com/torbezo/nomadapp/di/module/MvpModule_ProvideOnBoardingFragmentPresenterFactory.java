/*
 * Provides the OnBoardingFragmentMVP presenter for OnBoardingFragmentMVP.View by calling the
 * no-argument MvpModule.provideOnBoardingFragmentPresenter on each get(). With no providers to
 * consult, the module instance is its only state.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.ui.common.onboarding.OnBoardingFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvpModule_ProvideOnBoardingFragmentPresenterFactory
    implements
        Factory<OnBoardingFragmentMVP.Presenter<OnBoardingFragmentMVP.View>> {
  private final MvpModule module;

  public MvpModule_ProvideOnBoardingFragmentPresenterFactory(MvpModule module) {
    this.module = module;
  }

  @Override
  public OnBoardingFragmentMVP.Presenter<OnBoardingFragmentMVP.View> get() {
    return proxyProvideOnBoardingFragmentPresenter(module);
  }

  public static MvpModule_ProvideOnBoardingFragmentPresenterFactory create(
      MvpModule module) {
    return new MvpModule_ProvideOnBoardingFragmentPresenterFactory(module);
  }

  /**
   * Proxies {@link MvpModule#provideOnBoardingFragmentPresenter()}.
   */
  public static OnBoardingFragmentMVP.Presenter<OnBoardingFragmentMVP.View> proxyProvideOnBoardingFragmentPresenter(
      MvpModule instance) {
    // Throws NullPointerException with this message if the module returns null, so get() never
    // hands out a null presenter.
    return Preconditions.checkNotNull(
        instance.provideOnBoardingFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
