/*
 * Supplies ExchangeOrderConfirmPresenter instances for Dagger from two providers, one for GetOrder
 * and one for OrderExchange, which are kept unresolved until get runs.
 */
package com.velvabex.currency.presentation.factory.transaction;

import com.velvabex.transaction.usecase.GetOrder;
import com.velvabex.transaction.usecase.OrderExchange;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link ExchangeOrderConfirmPresenter }
 */
public final class UserMoneyFactory implements Factory<ExchangeOrderConfirmPresenter> {
    private final Provider<GetOrder> transactionProvider;

    private final Provider<OrderExchange> moneyProvider;


    public UserMoneyFactory(Provider<GetOrder> transactionProvider,
                            Provider<OrderExchange> moneyProvider) {

        this.transactionProvider = transactionProvider;
        this.moneyProvider = moneyProvider;
    }

    /**
     * Returns a new factory on every call rather than a shared one, because each factory must hold
     * its own providers.
     */
    public static UserMoneyFactory create(Provider<GetOrder> transactionProvider,
                                          Provider<OrderExchange> moneyProvider) {


        return new UserMoneyFactory(transactionProvider, moneyProvider);
    }

    /**
     * Bypasses the providers for callers that already hold both dependencies.
     */
    public static ExchangeOrderConfirmPresenter newInstance(GetOrder getOrder, OrderExchange orderExchange) {
        return new ExchangeOrderConfirmPresenter(getOrder, orderExchange);
    }

    @Override
    public ExchangeOrderConfirmPresenter get() {
        // Both providers are resolved anew on each call, GetOrder first, in the order the
        // presenter constructor expects them.
        return new ExchangeOrderConfirmPresenter(transactionProvider.get(), moneyProvider.get());
    }
}
