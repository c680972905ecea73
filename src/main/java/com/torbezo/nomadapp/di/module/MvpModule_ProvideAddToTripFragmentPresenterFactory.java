/*
 * Supplies the add-to-trip fragment presenter as a Dagger Factory. The constructor and create()
 * just keep the module and the DataManagerHelper provider. get() asks that provider for a model
 * when it is called and sends it through the static proxy, where the module builds the presenter.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.common.trip.add_to_trip.AddToTripFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideAddToTripFragmentPresenterFactory implements Factory<AddToTripFragmentMVP.Presenter<AddToTripFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideAddToTripFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelper> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddToTripFragmentMVP.Presenter<AddToTripFragmentMVP.View> get() {  
    // Nothing is cached here, so each call pulls a new model from the provider and invokes the
    // module again.
    return proxyProvideAddToTripFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideAddToTripFragmentPresenterFactory create(MvpModule module,
      Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideAddToTripFragmentPresenterFactory(module, modelProvider);
  }

  public static AddToTripFragmentMVP.Presenter<AddToTripFragmentMVP.View> proxyProvideAddToTripFragmentPresenter(MvpModule instance, com.torbezo.nomadapp.data.DataManagerHelper model) {
    // Being static, this lets a caller build the presenter from a model it already has, without a
    // factory instance. A null result raises NullPointerException.
    return Preconditions.checkNotNull(instance.provideAddToTripFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
