/*
 * Supplies the edit-profile fragment presenter as a Dagger Factory. It stores the module and a
 * DataManagerHelper provider. Each get() call obtains a model and hands it, through the static
 * proxy, to the module's provideEditProfileFragmentPresenter, rejecting a null result.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.edit_profile.EditProfileFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideEditProfileFragmentPresenterFactory implements Factory<EditProfileFragmentMVP.Presenter<EditProfileFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvideEditProfileFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelper> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditProfileFragmentMVP.Presenter<EditProfileFragmentMVP.View> get() {  
    // Each call resolves the model again and asks the module again. This class does no caching.
    return proxyProvideEditProfileFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideEditProfileFragmentPresenterFactory create(MvpModule module,
      Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideEditProfileFragmentPresenterFactory(module, modelProvider);
  }

  public static EditProfileFragmentMVP.Presenter<EditProfileFragmentMVP.View> proxyProvideEditProfileFragmentPresenter(MvpModule instance, com.torbezo.nomadapp.data.DataManagerHelper model) {
    // Static so that a caller can build the presenter directly from a model. A null presenter
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEditProfileFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
