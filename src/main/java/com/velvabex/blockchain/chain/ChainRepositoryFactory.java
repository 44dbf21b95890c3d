/*
 * Dagger factory that builds a BlockchainRepository from a BlockchainWrapper and AppPreferences.
 * create only stores the two providers, and neither provider is queried until get runs. The static
 * newInstance lets a caller skip the providers and build the repository from ready values.
 */
package com.velvabex.blockchain.chain;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.bcl.BlockchainWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Chain repository factory class
 */
public final class ChainRepositoryFactory implements Factory<BlockchainRepository> {

    /**
     * In the component this provider is wrapped in DoubleCheck, so every repository built here
     * gets the same wrapper.
     */
    private final Provider<BlockchainWrapper> chainLibraryProvider;
    private final Provider<AppPreferences> profileSettingsProvider;

    public ChainRepositoryFactory(Provider<BlockchainWrapper> chainLibraryProvider, Provider<AppPreferences> profileSettingsProvider) {
        this.chainLibraryProvider = chainLibraryProvider;
        this.profileSettingsProvider = profileSettingsProvider;
    }

    public static ChainRepositoryFactory create(Provider<BlockchainWrapper> chainLibraryProvider, Provider<AppPreferences> profileSettingsProvider) {
        return new ChainRepositoryFactory(chainLibraryProvider, profileSettingsProvider);
    }

    /**
     * Builds a new BlockchainRepository on every call. Any sharing comes from the caller wrapping this
     * factory, as the component does with DoubleCheck.
     */
    public static BlockchainRepository newInstance(BlockchainWrapper blockchainWrapper, AppPreferences appPreferences) {
        return new BlockchainRepository(blockchainWrapper, appPreferences);
    }

    @Override
    public BlockchainRepository get() {
        // The wrapper is requested before the preferences, so building the wrapper through its own
        // provider happens first on the first call.
        return newInstance(chainLibraryProvider.get(), profileSettingsProvider.get());
    }
}
