/*
 * Builds ExchangeRemoteDataStore objects from an ExchangeApiRepository, an OrderEntityMapper, an
 * OrdersEntityMapper and a CostEntityMapper. The four providers are kept from construction. Each
 * get call reads one value from each, repository first and then the three mappers. newInstance
 * passes the values unchanged to the data store constructor.
 */
package com.velvabex.exchange.data.remote;

import com.velvabex.exchange.api.ExchangeApiRepository;
import com.velvabex.exchange.mapper.CostEntityMapper;
import com.velvabex.exchange.mapper.OrderEntityMapper;
import com.velvabex.exchange.mapper.OrdersEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeMapperFactory implements Factory<ExchangeRemoteDataStore> {
    private final Provider<ExchangeApiRepository> exchangeRepositoryProvider;

    private final Provider<OrderEntityMapper> orderEntityMapperProvider;

    private final Provider<OrdersEntityMapper> ordersEntityMapperProvider;

    private final Provider<CostEntityMapper> costEntityMapperProvider;

    public ExchangeMapperFactory(Provider<ExchangeApiRepository> exchangeRepositoryProvider, Provider<OrderEntityMapper> orderEntityMapperProvider, Provider<OrdersEntityMapper> ordersEntityMapperProvider, Provider<CostEntityMapper> costEntityMapperProvider) {
        this.exchangeRepositoryProvider = exchangeRepositoryProvider;
        this.orderEntityMapperProvider = orderEntityMapperProvider;
        this.ordersEntityMapperProvider = ordersEntityMapperProvider;
        this.costEntityMapperProvider = costEntityMapperProvider;
    }

    @Override
    public ExchangeRemoteDataStore get() {
        // A new data store is built on every call, and all four providers are queried afresh, so
        // whether the repository underneath is shared depends on how exchangeRepositoryProvider is
        // scoped.
        return newInstance(exchangeRepositoryProvider.get(), orderEntityMapperProvider.get(), ordersEntityMapperProvider.get(), costEntityMapperProvider.get());
    }

    public static ExchangeMapperFactory create(Provider<ExchangeApiRepository> exchangeRepositoryProvider, Provider<OrderEntityMapper> orderEntityMapperProvider, Provider<OrdersEntityMapper> ordersEntityMapperProvider, Provider<CostEntityMapper> costEntityMapperProvider) {
        return new ExchangeMapperFactory(exchangeRepositoryProvider, orderEntityMapperProvider, ordersEntityMapperProvider, costEntityMapperProvider);
    }

    /**
     * Static route to the same constructor that takes already built objects instead of providers.
     */
    public static ExchangeRemoteDataStore newInstance(ExchangeApiRepository exchangeRepository, OrderEntityMapper orderEntityMapper, OrdersEntityMapper ordersEntityMapper, CostEntityMapper costEntityMapper) {
        return new ExchangeRemoteDataStore(exchangeRepository, orderEntityMapper, ordersEntityMapper, costEntityMapper);
    }
}
