/*
 * Builds the DataManagerHelperImpl from five collaborators as a Dagger Factory: shared
 * preferences, API, in-memory data, places and location helpers. The constructor and create() only
 * store the module and the five providers. get() resolves all five and passes them, in the module
 * method's parameter order, through the static proxy to provideDataRepository, which must not
 * return null.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelperImpl;
import com.torbezo.nomadapp.data.google.location.LocationHelper;
import com.torbezo.nomadapp.data.google.places.PlacesHelper;
import com.torbezo.nomadapp.data.memory.DataMemoryHelper;
import com.torbezo.nomadapp.data.network.ApiHelper;
import com.torbezo.nomadapp.data.prefs.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideDataRepositoryFactory implements Factory<DataManagerHelperImpl> {
    private final MvpModule module;

    /**
     * Each of the five provider fields below is read only in get(), never at construction, so
     * creating this factory does not build any helper.
     */
    private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<DataMemoryHelper> dataMemoryHelperProvider;

    private final Provider<PlacesHelper> placesHelperProvider;

    private final Provider<LocationHelper> locationHelperProvider;

    /**
     * The argument order here must match the field assignments and the create() signature. The
     * providers share no types, so a swap would fail to compile rather than misroute.
     */
    public MvpModule_ProvideDataRepositoryFactory(MvpModule module
            , Provider<SharedPreferencesHelper> preferencesHelperProvider
            , Provider<ApiHelper> apiHelperProvider, Provider<DataMemoryHelper> dataMemoryHelperProvider, Provider<PlacesHelper> placesHelperProvider, Provider<LocationHelper> locationHelperProvider) {
        this.module = module;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.dataMemoryHelperProvider = dataMemoryHelperProvider;
        this.placesHelperProvider = placesHelperProvider;
        this.locationHelperProvider = locationHelperProvider;
    }

    @Override
    public DataManagerHelperImpl get() {
        // Java evaluates the arguments left to right, so the providers are asked in this order:
        // preferences, API, memory, places, location. If one of them throws, the later ones are
        // not called and the module method never runs.
        return proxyProvideDataRepository(module
        , preferencesHelperProvider.get(), apiHelperProvider.get(), dataMemoryHelperProvider.get(), placesHelperProvider.get(), locationHelperProvider.get());
    }

    /**
     * Static entry point for wiring. It forwards all six arguments unchanged to the constructor.
     */
    public static MvpModule_ProvideDataRepositoryFactory create(MvpModule module
            , Provider<SharedPreferencesHelper> preferencesHelperProvider
            , Provider<ApiHelper> apiHelperProvider, Provider<DataMemoryHelper> dataMemoryHelperProvider, Provider<PlacesHelper> placesHelperProvider, Provider<LocationHelper> locationHelperProvider) {
        return new MvpModule_ProvideDataRepositoryFactory(module, preferencesHelperProvider, apiHelperProvider, dataMemoryHelperProvider, placesHelperProvider, locationHelperProvider);
    }

    public static DataManagerHelperImpl proxyProvideDataRepository(MvpModule instance, SharedPreferencesHelper preferencesHelper, ApiHelper apiHelper, DataMemoryHelper dataMemoryHelper, PlacesHelper placesHelper, LocationHelper locationHelper) {
        // Lets a caller that already holds the five helpers get the repository without the
        // providers. A null result from provideDataRepository raises NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.provideDataRepository(preferencesHelper, apiHelper, dataMemoryHelper, placesHelper, locationHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
