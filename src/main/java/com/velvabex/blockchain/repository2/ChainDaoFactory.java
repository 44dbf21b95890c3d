/*
 * Dagger factory that builds the repository2 BlockchainRepositoryImpl from a BlockchainApi and the
 * chain BlockchainService store. create only stores the providers, and get reads the API provider
 * first and then the store provider. In the component the result is cached through DoubleCheck and
 * then passed to RepositoryFactory as the remote source.
 */
package com.velvabex.blockchain.repository2;

import com.velvabex.blockchain.chain.BlockchainService;
import com.velvabex.blockchain.network.BlockchainApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Chain dao factory class
 */
public final class ChainDaoFactory implements Factory<BlockchainRepositoryImpl> {

    private final Provider<BlockchainApi> apiSourceProvider;
    private final Provider<BlockchainService> chainStoreProvider;

    public ChainDaoFactory(Provider<BlockchainApi> apiSourceProvider, Provider<BlockchainService> chainStoreProvider) {
        this.apiSourceProvider = apiSourceProvider;
        this.chainStoreProvider = chainStoreProvider;
    }

    public static ChainDaoFactory create(Provider<BlockchainApi> apiSourceProvider, Provider<BlockchainService> chainStoreProvider) {
        return new ChainDaoFactory(apiSourceProvider, chainStoreProvider);
    }

    /**
     * Builds a new instance without caching, so a caller that uses it directly gets a separate
     * object from the component's cached one.
     */
    public static BlockchainRepositoryImpl newInstance(BlockchainApi blockchainApi, BlockchainService chainStore) {
        return new BlockchainRepositoryImpl(blockchainApi, chainStore);
    }

    @Override
    public BlockchainRepositoryImpl get() {
        // The store provider is the same one the key repository uses, so both see one BlockchainService
        // when it is cached.
        return newInstance(apiSourceProvider.get(), chainStoreProvider.get());
    }
}
