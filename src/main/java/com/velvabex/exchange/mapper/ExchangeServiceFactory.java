/*
 * Builds OrdersEntityMapper objects, each wrapping an OrderEntityMapper taken from the provider
 * stored at construction. The provider is queried on every get. When it is ExchangeClientFactory,
 * as in the exchange component, every OrdersEntityMapper gets a separate order mapper.
 */
package com.velvabex.exchange.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeServiceFactory implements Factory<OrdersEntityMapper> {
    private final Provider<OrderEntityMapper> orderEntityMapperProvider;

    public ExchangeServiceFactory(Provider<OrderEntityMapper> orderEntityMapperProvider) {
        this.orderEntityMapperProvider = orderEntityMapperProvider;
    }

    @Override
    public OrdersEntityMapper get() {
        return newInstance(orderEntityMapperProvider.get());
    }

    public static ExchangeServiceFactory create(Provider<OrderEntityMapper> orderEntityMapperProvider) {
        return new ExchangeServiceFactory(orderEntityMapperProvider);
    }

    public static OrdersEntityMapper newInstance(OrderEntityMapper ordersEntityMapper) {
        return new OrdersEntityMapper(ordersEntityMapper);
    }
}
