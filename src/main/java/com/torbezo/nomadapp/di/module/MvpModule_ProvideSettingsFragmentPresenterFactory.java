/*
 * Supplies the settings fragment presenter for injection by asking MvpModule to build it. Each
 * call fetches a DataManagerHelper from the injected provider and rejects a null result.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.settings.SettingsFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideSettingsFragmentPresenterFactory implements Factory<SettingsFragmentMVP.Presenter<SettingsFragmentMVP.View>> {
  private final MvpModule module;

  /**
   * This is resolved lazily: the provider is consulted inside get(), not at construction, so each
   * request receives whatever instance the provider hands out at that moment.
   */
  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideSettingsFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingsFragmentMVP.Presenter<SettingsFragmentMVP.View> get() {
    // Nothing is cached here, so every get() call invokes the module method again.
    return proxyProvideSettingsFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideSettingsFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideSettingsFragmentPresenterFactory(module, modelProvider);
  }

  public static SettingsFragmentMVP.Presenter<SettingsFragmentMVP.View> proxyProvideSettingsFragmentPresenter(MvpModule instance, DataManagerHelper model) {
    return Preconditions.checkNotNull(instance.provideSettingsFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
