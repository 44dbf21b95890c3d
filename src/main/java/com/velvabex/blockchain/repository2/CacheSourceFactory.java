package com.velvabex.blockchain.repository2;

import com.velvabex.blockchain.chain.BlockchainService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Cache source factory
 */
public final class CacheSourceFactory implements Factory<KeyRepositoryImpl> {

    private final Provider<BlockchainService> chainStoreProvider;

    public CacheSourceFactory(Provider<BlockchainService> chainStoreProvider) {
        this.chainStoreProvider = chainStoreProvider;
    }

    public static CacheSourceFactory create(Provider<BlockchainService> chainStoreProvider) {
        return new CacheSourceFactory(chainStoreProvider);
    }

    /**
     * Creates a separate KeyRepositoryImpl per call. It shares data with others only through the
     * BlockchainService it is given.
     */
    public static KeyRepositoryImpl newInstance(BlockchainService chainStore) {
        return new KeyRepositoryImpl(chainStore);
    }

    @Override
    public KeyRepositoryImpl get() {
        return newInstance(chainStoreProvider.get());
    }
}
