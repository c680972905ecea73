/*
 * Supplies the RestApi binding. Each get() takes a Retrofit instance from its provider and passes
 * it to NetModule.provideRestApi.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.network.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideRestApiFactory implements Factory<RestApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideRestApiFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestApi get() {
    // The Retrofit provider is read on each call, so the module method builds the API from
    // whatever instance that binding currently yields.
    return proxyProvideRestApi(module, retrofitProvider.get());
  }

  public static NetModule_ProvideRestApiFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideRestApiFactory(module, retrofitProvider);
  }

  public static RestApi proxyProvideRestApi(NetModule instance, Retrofit retrofit) {
    // A null result from the module method fails here with this message rather than being
    // injected.
    return Preconditions.checkNotNull(instance.provideRestApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
