/*
 * Exposes a DataMemoryHelperImpl under the DataMemoryHelper interface as a Dagger Factory.
 * DataMemoryHelper is one of the inputs the data-repository factory takes. get() draws the
 * implementation from the injected provider and hands it to the module's provideDataMemoryHelper
 * through the static proxy.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.memory.DataMemoryHelper;
import com.torbezo.nomadapp.data.memory.DataMemoryHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideDataMemoryHelperFactory implements Factory<DataMemoryHelper> {
  private final MvpModule module;

  private final Provider<DataMemoryHelperImpl> dataMemoryHelperProvider;

  public MvpModule_ProvideDataMemoryHelperFactory(MvpModule module,
      Provider<DataMemoryHelperImpl> dataMemoryHelperProvider) {  
    this.module = module;
    this.dataMemoryHelperProvider = dataMemoryHelperProvider;
  }

  @Override
  public DataMemoryHelper get() {  
    // The implementation is resolved lazily, on each call and never in the constructor.
    return proxyProvideDataMemoryHelper(module, dataMemoryHelperProvider.get());
  }

  public static MvpModule_ProvideDataMemoryHelperFactory create(MvpModule module,
      Provider<DataMemoryHelperImpl> dataMemoryHelperProvider) {
    return new MvpModule_ProvideDataMemoryHelperFactory(module, dataMemoryHelperProvider);
  }

  public static DataMemoryHelper proxyProvideDataMemoryHelper(MvpModule instance, DataMemoryHelperImpl dataMemoryHelper) {
    // The module must return a non-null helper. Otherwise this throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideDataMemoryHelper(dataMemoryHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
