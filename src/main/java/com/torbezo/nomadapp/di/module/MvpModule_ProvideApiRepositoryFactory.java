/*
 * Produces an ApiHelperImpl from a RestApi as a Dagger Factory, which is the type the ApiHelper
 * factory takes as input. get() obtains the RestApi from its provider and hands it to the module's
 * provideApiRepository through the static proxy.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.network.ApiHelperImpl;
import com.torbezo.nomadapp.data.network.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideApiRepositoryFactory implements Factory<ApiHelperImpl> {
    private final MvpModule module;

    private final Provider<RestApi> restApiProvider;

    public MvpModule_ProvideApiRepositoryFactory(MvpModule module
            , Provider<RestApi> restApiProvider) {
        this.module = module;
        this.restApiProvider = restApiProvider;
    }

    @Override
    public ApiHelperImpl get() {
        // The RestApi is looked up on each call, so this factory holds no network object of its
        // own.
        return proxyProvideApiRepository(module, restApiProvider.get());
    }

    public static MvpModule_ProvideApiRepositoryFactory create(MvpModule module
            , Provider<RestApi> restApiProvider) {
        return new MvpModule_ProvideApiRepositoryFactory(module, restApiProvider);
    }

    public static ApiHelperImpl proxyProvideApiRepository(MvpModule instance, RestApi restApi) {
        // If provideApiRepository returns null, this throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideApiRepository(restApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
