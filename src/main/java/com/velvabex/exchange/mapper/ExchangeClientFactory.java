/*
 * Supplies OrderEntityMapper objects through one shared factory instance; create always returns
 * that instance, while get and newInstance build a new mapper on every call.
 */
package com.velvabex.exchange.mapper;

import dagger.internal.Factory;

public final class ExchangeClientFactory implements Factory<OrderEntityMapper> {
    private static final ExchangeClientFactory INSTANCE = new ExchangeClientFactory();

    public static ExchangeClientFactory create() {
        return INSTANCE;
    }

    public static OrderEntityMapper newInstance() {
        return new OrderEntityMapper();
    }

    @Override
    public OrderEntityMapper get() {
        return newInstance();
    }

}
