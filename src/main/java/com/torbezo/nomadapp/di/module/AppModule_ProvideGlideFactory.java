/*
 * Supplies a MyGlideUtil to the Dagger graph by calling AppModule.provideGlide. The constructor
 * and create() only store the module and two providers. Each get() asks modelProvider for a
 * DataManagerHelper and contextProvider for a Context, in that order, and passes both to the
 * static proxy. The proxy turns a null result from the module into a NullPointerException, so
 * get() never returns null.
 */
package com.torbezo.nomadapp.di.module;

import android.content.Context;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlideFactory implements Factory<MyGlideUtil> {
  private final AppModule module;

  private final Provider<DataManagerHelper> modelProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGlideFactory(AppModule module, Provider<DataManagerHelper> modelProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyGlideUtil get() {
    // Both providers are asked again on every call, so this factory shares objects between calls
    // only when those providers do.
    return proxyProvideGlide(module, modelProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideGlideFactory create(AppModule module,
      Provider<DataManagerHelper> modelProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideGlideFactory(module, modelProvider, contextProvider);
  }

  public static MyGlideUtil proxyProvideGlide(AppModule instance, DataManagerHelper model,
      Context context) {
    return Preconditions.checkNotNull(instance.provideGlide(model, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
