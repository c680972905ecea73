/*
 * Turns MvpModule.provideUserProfileFragmentPresenter into a Factory for the user profile fragment
 * presenter. Its DataManagerHelper argument comes from a provider on every get() call.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.common.userProfile.UserProfileFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideUserProfileFragmentPresenterFactory implements Factory<UserProfileFragmentMVP.Presenter<UserProfileFragmentMVP.View>> {
  /**
   * Every presenter comes from this one module instance, so any state the module holds is shared
   * by all requests.
   */
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideUserProfileFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserProfileFragmentMVP.Presenter<UserProfileFragmentMVP.View> get() {
    return proxyProvideUserProfileFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideUserProfileFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideUserProfileFragmentPresenterFactory(module, modelProvider);
  }

  /**
   * get() also uses this static path; it throws NullPointerException with this message if the
   * module returns null.
   */
  public static UserProfileFragmentMVP.Presenter<UserProfileFragmentMVP.View> proxyProvideUserProfileFragmentPresenter(MvpModule instance, DataManagerHelper model) {
    return Preconditions.checkNotNull(instance.provideUserProfileFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
