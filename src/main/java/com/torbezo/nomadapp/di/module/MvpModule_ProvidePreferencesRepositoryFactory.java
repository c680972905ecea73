/*
 * Builds the SharedPreferencesHelperImpl from an Android Context: get() obtains the Context from
 * contextProvider and passes it to MvpModule.providePreferencesRepository. The Context is looked
 * up on each call rather than at construction, and the factory stores neither it nor the result.
 */
package com.torbezo.nomadapp.di.module;

import android.content.Context;

import com.torbezo.nomadapp.data.prefs.SharedPreferencesHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvidePreferencesRepositoryFactory
    implements Factory<SharedPreferencesHelperImpl> {
  private final MvpModule module;

  private final Provider<Context> contextProvider;

  public MvpModule_ProvidePreferencesRepositoryFactory(
      MvpModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesHelperImpl get() {
    return proxyProvidePreferencesRepository(module, contextProvider.get());
  }

  public static MvpModule_ProvidePreferencesRepositoryFactory create(
      MvpModule module, Provider<Context> contextProvider) {
    return new MvpModule_ProvidePreferencesRepositoryFactory(
        module, contextProvider);
  }

  /**
   * Proxies {@link MvpModule#providePreferencesRepository(Context)}.
   */
  public static SharedPreferencesHelperImpl proxyProvidePreferencesRepository(
      MvpModule instance, Context context) {
    // A null return from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providePreferencesRepository(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
