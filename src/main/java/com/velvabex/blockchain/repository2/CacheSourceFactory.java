package com.velvabex.blockchain.repository2;

import com.velvabex.blockchain.data.chain.ChainStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Cache source factory
 */
public final class CacheSourceFactory implements Factory<KeyRepositoryImpl> {

    private final Provider<ChainStore> chainStoreProvider;

    public CacheSourceFactory(Provider<ChainStore> chainStoreProvider) {
        this.chainStoreProvider = chainStoreProvider;
    }

    public static CacheSourceFactory create(Provider<ChainStore> chainStoreProvider) {
        return new CacheSourceFactory(chainStoreProvider);
    }

    /**
     * Creates a separate KeyRepositoryImpl per call. It shares data with others only through the
     * ChainStore it is given.
     */
    public static KeyRepositoryImpl newInstance(ChainStore chainStore) {
        return new KeyRepositoryImpl(chainStore);
    }

    @Override
    public KeyRepositoryImpl get() {
        return newInstance(chainStoreProvider.get());
    }
}
