/*
 * Creates a DbHelperImpl from an Android Context as a Dagger Factory, which is the type the
 * DbHelper factory takes as input. get() pulls the Context from its provider and passes it to the
 * module's provideDbRepository.
 */
package com.torbezo.nomadapp.di.module;

import android.content.Context;

import com.torbezo.nomadapp.data.db.DbHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvpModule_ProvideDbRepositoryFactory implements Factory<DbHelperImpl> {
    private final MvpModule module;

    private final Provider<Context> contextProvider;

    public MvpModule_ProvideDbRepositoryFactory(MvpModule module
            , Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DbHelperImpl get() {
        // The Context is looked up only when a DbHelperImpl is requested, not when the factory is
        // built.
        return proxyProvideDbRepository(module, contextProvider.get());
    }

    public static MvpModule_ProvideDbRepositoryFactory create(MvpModule module
            , Provider<Context> contextProvider) {
        return new MvpModule_ProvideDbRepositoryFactory(module, contextProvider);
    }

    public static DbHelperImpl proxyProvideDbRepository(MvpModule instance, Context context) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideDbRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
