/*
 * Dagger factory that builds BlockchainApiImpl from the network BlockchainService and a
 * NetworkResponseHandler. create only stores the providers, while get pulls both and builds a new
 * instance on every call. In the component the service provider is cached and the handler provider
 * is not, but the result is cached through apiSourceProvider, so one handler is used.
 */
package com.velvabex.blockchain.network;

import com.velvabex.base.data.network.NetworkResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Api client factory
 */
public final class ApiClientFactory implements Factory<BlockchainApiImpl> {

    private final Provider<BlockchainService> apiServiceProvider;
    private final Provider<NetworkResponseHandler> httpClientProvider;

    public ApiClientFactory(Provider<BlockchainService> apiServiceProvider, Provider<NetworkResponseHandler> httpClientProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.httpClientProvider = httpClientProvider;
    }

    public static ApiClientFactory create(Provider<BlockchainService> apiServiceProvider, Provider<NetworkResponseHandler> httpClientProvider) {
        return new ApiClientFactory(apiServiceProvider, httpClientProvider);
    }

    /**
     * Passes the arguments in the same order as the constructor: the service first, then the
     * handler.
     */
    public static BlockchainApiImpl newInstance(BlockchainService blockchainService, NetworkResponseHandler networkResponseHandler) {
        return new BlockchainApiImpl(blockchainService, networkResponseHandler);
    }

    @Override
    public BlockchainApiImpl get() {
        return newInstance(apiServiceProvider.get(), httpClientProvider.get());
    }
}
