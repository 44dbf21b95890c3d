/*
 * Hands out one shared factory whose get builds a new CashoutEntityMapper each time; the exchange
 * component feeds it to the CostEntityMapper factory.
 */
package com.velvabex.exchange.mapper;

import dagger.internal.Factory;

public final class ExchangeFactory implements Factory<CashoutEntityMapper> {
    private static final ExchangeFactory INSTANCE = new ExchangeFactory();

    public static ExchangeFactory create() {
        return INSTANCE;
    }

    public static CashoutEntityMapper newInstance() {
        return new CashoutEntityMapper();
    }

    @Override
    public CashoutEntityMapper get() {
        return newInstance();
    }

}
