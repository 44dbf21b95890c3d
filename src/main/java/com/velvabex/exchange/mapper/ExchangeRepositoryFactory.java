/*
 * Builds CostEntityMapper objects, each wrapping a CashoutEntityMapper. The CashoutEntityMapper
 * provider is stored at construction and asked once per get call. With the stateless
 * ExchangeFactory used in the exchange component, each cost mapper therefore receives its own new
 * cashout mapper.
 */
package com.velvabex.exchange.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRepositoryFactory implements Factory<CostEntityMapper> {
    private final Provider<CashoutEntityMapper> cashoutEntityMapperProvider;

    public ExchangeRepositoryFactory(Provider<CashoutEntityMapper> cashoutEntityMapperProvider) {
        this.cashoutEntityMapperProvider = cashoutEntityMapperProvider;
    }

    @Override
    public CostEntityMapper get() {
        return newInstance(cashoutEntityMapperProvider.get());
    }

    public static ExchangeRepositoryFactory create(Provider<CashoutEntityMapper> cashoutEntityMapperProvider) {
        return new ExchangeRepositoryFactory(cashoutEntityMapperProvider);
    }

    public static CostEntityMapper newInstance(CashoutEntityMapper costEntityMapper) {
        return new CostEntityMapper(costEntityMapper);
    }
}
