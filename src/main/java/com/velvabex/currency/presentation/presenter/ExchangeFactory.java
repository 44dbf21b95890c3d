/*
 * Supplies DominimCashoutPresenter3 instances for Dagger, each built around the
 * GetDominimCostUseCase taken from one stored provider.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.exchange.factory.GetDominimCostUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link DominimCashoutPresenter3 }
 */
public final class ExchangeFactory implements Factory<DominimCashoutPresenter3> {
    private final Provider<GetDominimCostUseCase> exchangeProvider;

    public ExchangeFactory(Provider<GetDominimCostUseCase> exchangeProvider) {

        this.exchangeProvider = exchangeProvider;
    }

    public static ExchangeFactory create(Provider<GetDominimCostUseCase> exchangeProvider) {


        return new ExchangeFactory(exchangeProvider);
    }

    /**
     * Direct construction path that takes an already resolved use case.
     */
    public static DominimCashoutPresenter3 newInstance(GetDominimCostUseCase getDominimCostUseCase) {
        return new DominimCashoutPresenter3(getDominimCostUseCase);
    }

    @Override
    public DominimCashoutPresenter3 get() {
        // Resolves the use case on each call, so the factory keeps no presenter or use case
        // between calls.
        return new DominimCashoutPresenter3(exchangeProvider.get());
    }
}
