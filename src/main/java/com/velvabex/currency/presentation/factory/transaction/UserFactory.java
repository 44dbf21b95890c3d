/*
 * Supplies ExchangeOrderPresenter instances for Dagger, built around the GetOrder use case taken
 * from a provider stored at construction.
 */
package com.velvabex.currency.presentation.factory.transaction;

import com.velvabex.transaction.usecase.GetOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link ExchangeOrderPresenter }
 */
public final class UserFactory implements Factory<ExchangeOrderPresenter> {
    private final Provider<GetOrder> transactionProvider;

    public UserFactory(Provider<GetOrder> transactionProvider) {

        this.transactionProvider = transactionProvider;
    }

    public static UserFactory create(Provider<GetOrder> transactionProvider) {

        return new UserFactory(transactionProvider);
    }

    /**
     * Builds a presenter directly from an already resolved GetOrder, without going through a
     * provider.
     */
    public static ExchangeOrderPresenter newInstance(GetOrder getOrder) {
        return new ExchangeOrderPresenter(getOrder);
    }

    @Override
    public ExchangeOrderPresenter get() {
        // The provider is asked again on every call rather than once in the constructor, so
        // GetOrder is resolved lazily for each presenter.
        return new ExchangeOrderPresenter(transactionProvider.get());
    }
}
