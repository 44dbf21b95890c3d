/*
 * Builds ExchangeRepositoryImpl objects from five providers: the remote data store, the
 * DominimOrderMapper, the CostMapper, the DominimOrdersBatchMapper and the ExchangeOrderMapper.
 * The providers are stored at construction and read on each get call. Each call passes one value
 * from each, in that fixed order, through newInstance to the repository constructor.
 */
package com.velvabex.exchange.data;

import com.velvabex.exchange.data.remote.ExchangeRemoteDataStore;
import com.velvabex.exchange.mapper2.CostMapper;
import com.velvabex.exchange.mapper2.DominimOrderMapper;
import com.velvabex.exchange.mapper2.DominimOrdersBatchMapper;
import com.velvabex.exchange.mapper2.ExchangeOrderMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeUseCaseFactory implements Factory<ExchangeRepositoryImpl> {
    private final Provider<ExchangeRemoteDataStore> repositoryProvider;

    /**
     * Provider for the DominimOrderMapper, the second repository constructor argument.
     */
    private final Provider<DominimOrderMapper> clientProvider;

    /**
     * Provider for the CostMapper, passed third.
     */
    private final Provider<CostMapper> serviceProvider;

    /**
     * Provider for the DominimOrdersBatchMapper, passed fourth.
     */
    private final Provider<DominimOrdersBatchMapper> mapperProvider;

    /**
     * Provider for the ExchangeOrderMapper, passed last.
     */
    private final Provider<ExchangeOrderMapper> errorsProvider;

    public ExchangeUseCaseFactory(Provider<ExchangeRemoteDataStore> repositoryProvider, Provider<DominimOrderMapper> clientProvider, Provider<CostMapper> serviceProvider, Provider<DominimOrdersBatchMapper> mapperProvider, Provider<ExchangeOrderMapper> errorsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
        this.serviceProvider = serviceProvider;
        this.mapperProvider = mapperProvider;
        this.errorsProvider = errorsProvider;
    }

    @Override
    public ExchangeRepositoryImpl get() {
        // Each call asks every provider once and builds a new repository, so any sharing of
        // mappers comes from the providers passed to create.
        return newInstance(repositoryProvider.get(), clientProvider.get(), serviceProvider.get(), mapperProvider.get(), errorsProvider.get());
    }

    public static ExchangeUseCaseFactory create(Provider<ExchangeRemoteDataStore> repositoryProvider, Provider<DominimOrderMapper> clientProvider, Provider<CostMapper> serviceProvider, Provider<DominimOrdersBatchMapper> mapperProvider, Provider<ExchangeOrderMapper> errorsProvider) {
        return new ExchangeUseCaseFactory(repositoryProvider, clientProvider, serviceProvider, mapperProvider, errorsProvider);
    }

    public static ExchangeRepositoryImpl newInstance(ExchangeRemoteDataStore retrofitRepository, DominimOrderMapper clientManager, CostMapper costManager, DominimOrdersBatchMapper ordersManager, ExchangeOrderMapper errorsManager) {
        return new ExchangeRepositoryImpl(retrofitRepository, clientManager, costManager, ordersManager, errorsManager);
    }
}
