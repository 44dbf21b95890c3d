/*
 * Dagger factory that produces a BlockchainWrapper from a Context through
 * BlockchainModule.createClient, and throws NullPointerException if that returns null. Each get
 * reads the context provider and makes a new wrapper. The component wraps this factory in
 * DoubleCheck, so the wrapper is created once.
 */
package com.velvabex.blockchain.di;

import android.content.Context;

import com.velvabex.bcl.BlockchainWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Chain library factory class
 */
public final class ChainLibraryFactory implements Factory<BlockchainWrapper> {

    /**
     * Read again on every get call.
     */
    private final Provider<Context> contextProvider;

    public ChainLibraryFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ChainLibraryFactory create(Provider<Context> provider) {
        return new ChainLibraryFactory(provider);
    }

    public static BlockchainWrapper provideChainLibrary(Context context) {
        return Preconditions.checkNotNull(BlockchainModule.createClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BlockchainWrapper get() {
        return provideChainLibrary(contextProvider.get());
    }
}
