/*
 * Supplies an OkHttpClient to Dagger's object graph. Each get() pulls a Cache and a
 * SharedPreferencesHelper from their providers and hands them to NetModule.provideOkhttpClient
 * through the static proxy method.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.prefs.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public NetModule_ProvideOkhttpClientFactory(NetModule module, Provider<Cache> cacheProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are asked again on each call, and the module method runs again as well.
    // Whether the cache and helper instances are shared therefore depends on how those bindings
    // are scoped.
    return proxyProvideOkhttpClient(module, cacheProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static NetModule_ProvideOkhttpClientFactory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new NetModule_ProvideOkhttpClientFactory(module, cacheProvider, sharedPreferencesHelperProvider);
  }

  public static OkHttpClient proxyProvideOkhttpClient(NetModule instance, Cache cache, SharedPreferencesHelper sharedPreferencesHelper) {
    // If the module method returns null, checkNotNull throws with this message instead of passing
    // null on to the injection site.
    return Preconditions.checkNotNull(instance.provideOkhttpClient(cache, sharedPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
