/*
 * Yields the JoinTripFragmentMVP presenter for JoinTripFragmentMVP.View: get() obtains a
 * DataManagerHelper from modelProvider, hands it to MvpModule.provideJoinTripFragmentPresenter,
 * and returns the result after a null check. No presenter is held here, so whether repeated get()
 * calls share one depends only on the module and the provider.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.common.joinTrip.JoinTripFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideJoinTripFragmentPresenterFactory
    implements Factory<JoinTripFragmentMVP.Presenter<JoinTripFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideJoinTripFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JoinTripFragmentMVP.Presenter<JoinTripFragmentMVP.View> get() {
    // modelProvider.get() runs before the module method, so a failure in obtaining the
    // DataManagerHelper surfaces before any presenter is built.
    return proxyProvideJoinTripFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideJoinTripFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideJoinTripFragmentPresenterFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MvpModule#provideJoinTripFragmentPresenter(DataManagerHelper)}.
   */
  public static JoinTripFragmentMVP.Presenter<JoinTripFragmentMVP.View> proxyProvideJoinTripFragmentPresenter(
      MvpModule instance, DataManagerHelper model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideJoinTripFragmentPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
