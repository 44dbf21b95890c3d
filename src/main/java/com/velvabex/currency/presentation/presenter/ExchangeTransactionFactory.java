/*
 * Supplies DominimCashoutPresenter2 instances for Dagger from two providers, one for
 * SetOrderCardUseCase and one for OrderPayment. Both providers are stored at construction and are
 * resolved only inside get.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.exchange.factory.SetOrderCardUseCase;
import com.velvabex.transaction.usecase.OrderPayment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link DominimCashoutPresenter2 }
 */
public final class ExchangeTransactionFactory implements Factory<DominimCashoutPresenter2> {
    private final Provider<SetOrderCardUseCase> exchangeProvider;

    private final Provider<OrderPayment> transactionProvider;

    public ExchangeTransactionFactory(Provider<SetOrderCardUseCase> exchangeProvider,
                                      Provider<OrderPayment> transactionProvider) {

        this.exchangeProvider = exchangeProvider;
        this.transactionProvider = transactionProvider;
    }

    public static ExchangeTransactionFactory create(Provider<SetOrderCardUseCase> exchangeProvider,
                                                    Provider<OrderPayment> transactionProvider) {


        return new ExchangeTransactionFactory(exchangeProvider, transactionProvider);
    }

    /**
     * Lets callers that already have both dependencies build the presenter without providers.
     */
    public static DominimCashoutPresenter2 newInstance(SetOrderCardUseCase setOrderCardUseCase, OrderPayment orderPayment) {
        return new DominimCashoutPresenter2(setOrderCardUseCase, orderPayment);
    }

    @Override
    public DominimCashoutPresenter2 get() {
        // Resolves the card-setting use case first and the payment use case second, the argument
        // order the presenter constructor takes; newInstance uses the same order.
        return new DominimCashoutPresenter2(exchangeProvider.get(), transactionProvider.get());
    }
}
