/*
 * Dagger factory that combines a KeyRepository, the local source, with the repository2
 * BlockchainRepository, the remote source, into this package's BlockchainRepositoryImpl. The
 * imported BlockchainRepository is the repository2 interface, not the class this factory returns.
 * get reads the local provider before the remote one.
 */
package com.velvabex.blockchain.repository;

import com.velvabex.blockchain.repository2.BlockchainRepository;
import com.velvabex.blockchain.repository2.KeyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Blockchain repository factory class
 */
public final class RepositoryFactory implements Factory<BlockchainRepositoryImpl> {

    /**
     * In the component this is the DoubleCheck-wrapped key repository, so every instance built
     * here shares it.
     */
    private final Provider<KeyRepository> localSourceProvider;
    private final Provider<BlockchainRepository> remoteSourceProvider;

    public RepositoryFactory(Provider<KeyRepository> localSourceProvider, Provider<BlockchainRepository> remoteSourceProvider) {
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    public static RepositoryFactory create(Provider<KeyRepository> localSourceProvider, Provider<BlockchainRepository> remoteSourceProvider) {
        return new RepositoryFactory(localSourceProvider, remoteSourceProvider);
    }

    /**
     * The argument order matches the BlockchainRepositoryImpl constructor: the key repository
     * first, then the repository2 BlockchainRepository.
     */
    public static BlockchainRepositoryImpl newInstance(KeyRepository keyRepository, BlockchainRepository blockchainRepository) {
        return new BlockchainRepositoryImpl(keyRepository, blockchainRepository);
    }

    @Override
    public BlockchainRepositoryImpl get() {
        // Each call builds a new BlockchainRepositoryImpl. Only a DoubleCheck wrapper around this
        // factory makes it a single instance.
        return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
    }
}
