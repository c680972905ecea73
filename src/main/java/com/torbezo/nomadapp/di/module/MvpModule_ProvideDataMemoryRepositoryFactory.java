/*
 * Creates a DataMemoryHelperImpl as a Dagger Factory with no injected inputs. get() only calls the
 * module's provideDataMemoryRepository, so the module alone decides how the instance is built.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.data.memory.DataMemoryHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvpModule_ProvideDataMemoryRepositoryFactory implements Factory<DataMemoryHelperImpl> {
    private final MvpModule module;

    public MvpModule_ProvideDataMemoryRepositoryFactory(MvpModule module) {
        this.module = module;
    }

    @Override
    public DataMemoryHelperImpl get() {
        // No provider is consulted, because the module method takes no arguments.
        return proxyProvideDataMemoryRepository(module);
    }

    public static MvpModule_ProvideDataMemoryRepositoryFactory create(MvpModule module) {
        return new MvpModule_ProvideDataMemoryRepositoryFactory(module);
    }

    public static DataMemoryHelperImpl proxyProvideDataMemoryRepository(MvpModule instance) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideDataMemoryRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
