/*
 * Supplies the add-place fragment presenter as a Dagger Factory. The constructor and create() only
 * store the module and the DataManagerHelper provider. Each get() call then resolves the model and
 * passes both to the static proxy, which calls the module's provide method and rejects a null
 * result.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.common.trip.add_place.AddPlaceFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideAddPlaceFragmentPresenterFactory implements Factory<AddPlaceFragmentMVP.Presenter<AddPlaceFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideAddPlaceFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelper> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddPlaceFragmentMVP.Presenter<AddPlaceFragmentMVP.View> get() {  
    // The model is fetched again on every call, and this class keeps no presenter between calls.
    return proxyProvideAddPlaceFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideAddPlaceFragmentPresenterFactory create(MvpModule module,
      Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideAddPlaceFragmentPresenterFactory(module, modelProvider);
  }

  public static AddPlaceFragmentMVP.Presenter<AddPlaceFragmentMVP.View> proxyProvideAddPlaceFragmentPresenter(MvpModule instance, com.torbezo.nomadapp.data.DataManagerHelper model) {
    // If the module returns null, this throws NullPointerException with this message, so the null
    // never reaches the place being injected.
    return Preconditions.checkNotNull(instance.provideAddPlaceFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
