/*
 * Binds the ApiHelper interface to an ApiHelperImpl as a Dagger Factory. get() takes an
 * ApiHelperImpl from the injected provider and passes it to the module's provideApiHelper, whose
 * result must not be null.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.network.ApiHelper;
import com.torbezo.nomadapp.data.network.ApiHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final MvpModule module;

  private final Provider<ApiHelperImpl> appApiHelperProvider;

  public MvpModule_ProvideApiHelperFactory(MvpModule module,
      Provider<ApiHelperImpl> appApiHelperProvider) {  
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {  
    // The implementation is resolved here, not in the constructor, so it is only obtained when an
    // ApiHelper is requested.
    return proxyProvideApiHelper(module, appApiHelperProvider.get());
  }

  public static MvpModule_ProvideApiHelperFactory create(MvpModule module,
      Provider<ApiHelperImpl> appApiHelperProvider) {
    return new MvpModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }

  public static ApiHelper proxyProvideApiHelper(MvpModule instance, ApiHelperImpl appApiHelper) {
    // A null from the module fails at once with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideApiHelper(appApiHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
