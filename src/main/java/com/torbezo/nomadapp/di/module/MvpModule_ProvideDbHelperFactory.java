/*
 * Exposes a DbHelperImpl under the DbHelper interface as a Dagger Factory. get() resolves the
 * implementation from the injected provider and passes it to the module's provideDbHelper, whose
 * result is checked for null.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.db.DbHelper;
import com.torbezo.nomadapp.data.db.DbHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final MvpModule module;

  private final Provider<DbHelperImpl> appDbHelperProvider;

  public MvpModule_ProvideDbHelperFactory(MvpModule module,
      Provider<DbHelperImpl> appDbHelperProvider) {  
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DbHelper get() {  
    // The implementation is requested on each call. This class keeps no instance.
    return proxyProvideDbHelper(module, appDbHelperProvider.get());
  }

  public static MvpModule_ProvideDbHelperFactory create(MvpModule module,
      Provider<DbHelperImpl> appDbHelperProvider) {
    return new MvpModule_ProvideDbHelperFactory(module, appDbHelperProvider);
  }

  public static DbHelper proxyProvideDbHelper(MvpModule instance, DbHelperImpl appDbHelper) {
    // A null from provideDbHelper throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDbHelper(appDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
