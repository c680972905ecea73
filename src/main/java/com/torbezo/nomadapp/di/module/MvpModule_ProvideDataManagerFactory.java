/*
 * Exposes a DataManagerHelperImpl under the DataManagerHelper interface as a Dagger Factory.
 * DataManagerHelper is the model type that the presenter factories take. get() resolves the
 * implementation from its provider and passes it to the module's provideDataManager.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.DataManagerHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideDataManagerFactory implements Factory<DataManagerHelper> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> appDataManagerProvider;

  public MvpModule_ProvideDataManagerFactory(MvpModule module,
      Provider<DataManagerHelperImpl> appDataManagerProvider) {  
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManagerHelper get() {  
    // The implementation is requested on every call. Whether callers share one instance depends on
    // the provider and the module, not on this class.
    return proxyProvideDataManager(module, appDataManagerProvider.get());
  }

  public static MvpModule_ProvideDataManagerFactory create(MvpModule module,
      Provider<DataManagerHelperImpl> appDataManagerProvider) {
    return new MvpModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  public static DataManagerHelper proxyProvideDataManager(MvpModule instance, DataManagerHelperImpl appDataManager) {
    // A null from provideDataManager throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDataManager(appDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
