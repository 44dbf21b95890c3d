/*
 * Supplies DominimCostPresenter instances for Dagger, injecting GetDominimCostWithProfileUseCase
 * through a provider held from construction.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.exchange.factory.GetDominimCostWithProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link DominimCostPresenter }
 */
public final class ExchangeRateFactory implements Factory<DominimCostPresenter> {
    private final Provider<GetDominimCostWithProfileUseCase> exchangeProvider;

    public ExchangeRateFactory(Provider<GetDominimCostWithProfileUseCase> exchangeProvider) {

        this.exchangeProvider = exchangeProvider;
    }

    /**
     * Allocates a new factory on every call rather than reusing one, since each factory must hold
     * the provider it is given.
     */
    public static ExchangeRateFactory create(Provider<GetDominimCostWithProfileUseCase> exchangeProvider) {


        return new ExchangeRateFactory(exchangeProvider);
    }

    public static DominimCostPresenter newInstance(GetDominimCostWithProfileUseCase getDominimCost) {
        return new DominimCostPresenter(getDominimCost);
    }

    @Override
    public DominimCostPresenter get() {
        // The provider is consulted on every call, so the use case is not resolved until a
        // presenter is actually requested.
        return new DominimCostPresenter(exchangeProvider.get());
    }
}
