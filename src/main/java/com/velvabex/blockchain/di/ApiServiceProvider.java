/*
 * Dagger factory that turns a Retrofit instance into the network BlockchainService by delegating
 * to BlockchainModule.createAccountService. Each get pulls a Retrofit from the provider and builds
 * a new service. The component wraps this factory in DoubleCheck, so in practice the service is
 * created once.
 */
package com.velvabex.blockchain.di;

import com.velvabex.blockchain.network.BlockchainService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Api service provider
 */
public final class ApiServiceProvider implements Factory<BlockchainService> {

    /**
     * Read on each get; in the component it reads Retrofit from ComponentDependencies without
     * caching.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceProvider create(Provider<Retrofit> retrofitProvider) {
        return new ApiServiceProvider(retrofitProvider);
    }

    public static BlockchainService provideApiService(Retrofit retrofit) {
        // Rejects a null service from BlockchainModule.createAccountService with NullPointerException
        // rather than passing it to BlockchainApiImpl.
        return Preconditions.checkNotNull(BlockchainModule.createAccountService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BlockchainService get() {
        return provideApiService(retrofitProvider.get());
    }
}
