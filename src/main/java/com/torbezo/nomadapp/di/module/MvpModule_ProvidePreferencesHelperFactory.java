/*
 * Exposes a SharedPreferencesHelperImpl under the SharedPreferencesHelper type: get() takes the
 * implementation from appPreferencesHelperProvider and passes it to
 * MvpModule.providePreferencesHelper, returning the result after a null check. Nothing is cached,
 * so reuse of one preferences object depends on the provider and the module.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.prefs.SharedPreferencesHelper;
import com.torbezo.nomadapp.data.prefs.SharedPreferencesHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvidePreferencesHelperFactory
    implements Factory<SharedPreferencesHelper> {
  private final MvpModule module;

  /**
   * Same element type that MvpModule_ProvidePreferencesRepositoryFactory returns from a Context.
   */
  private final Provider<SharedPreferencesHelperImpl> appPreferencesHelperProvider;

  public MvpModule_ProvidePreferencesHelperFactory(
      MvpModule module,
      Provider<SharedPreferencesHelperImpl> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    return proxyProvidePreferencesHelper(
        module, appPreferencesHelperProvider.get());
  }

  public static MvpModule_ProvidePreferencesHelperFactory create(
      MvpModule module,
      Provider<SharedPreferencesHelperImpl> appPreferencesHelperProvider) {
    return new MvpModule_ProvidePreferencesHelperFactory(
        module, appPreferencesHelperProvider);
  }

  /**
   * Proxies {@link MvpModule#providePreferencesHelper(SharedPreferencesHelperImpl)}.
   */
  public static SharedPreferencesHelper proxyProvidePreferencesHelper(
      MvpModule instance, SharedPreferencesHelperImpl appPreferencesHelper) {
    // Null from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(appPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
