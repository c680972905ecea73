/*
 * Resolves the presenter bound to TripPlaceDetailsNotesFragmentMVP. get() calls the
 * DataManagerHelper provider, hands the model to
 * MvpModule.provideTripPlaceDetailsNotesFragmentPresenter, and returns the presenter after a
 * non-null check. Nothing is cached, so every request repeats both lookups.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_notes.TripPlaceDetailsNotesFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideTripPlaceDetailsNotesFragmentPresenterFactory implements Factory<TripPlaceDetailsNotesFragmentMVP.Presenter<TripPlaceDetailsNotesFragmentMVP.View>> {
  private final MvpModule module;

  private final Provider<DataManagerHelper> modelProvider;

  /**
   * The module and provider are kept as given, so passing null for either defers the failure to
   * the first get().
   */
  public MvpModule_ProvideTripPlaceDetailsNotesFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripPlaceDetailsNotesFragmentMVP.Presenter<TripPlaceDetailsNotesFragmentMVP.View> get() {
    return proxyProvideTripPlaceDetailsNotesFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvideTripPlaceDetailsNotesFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvideTripPlaceDetailsNotesFragmentPresenterFactory(module, modelProvider);
  }

  /**
   * Can be called without a factory when a module and a model are already in hand; it rejects null
   * the same way get() does.
   */
  public static TripPlaceDetailsNotesFragmentMVP.Presenter<TripPlaceDetailsNotesFragmentMVP.View> proxyProvideTripPlaceDetailsNotesFragmentPresenter(MvpModule instance, DataManagerHelper model) {
    return Preconditions.checkNotNull(instance.provideTripPlaceDetailsNotesFragmentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
