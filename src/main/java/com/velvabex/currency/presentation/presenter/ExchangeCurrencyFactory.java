/*
 * Supplies CashoutOrdersPresenter instances for Dagger by combining three providers: the
 * exchange-orders use case, the DominimCostMapper and the OrderPayment use case. The constructor
 * only stores the providers and get resolves them, so building the factory creates none of the
 * dependencies.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.currency.presentation.mapper.DominimCostMapper;
import com.velvabex.exchange.factory.GetExchangeOrdersUseCase;
import com.velvabex.transaction.usecase.OrderPayment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link CashoutOrdersPresenter }
 */
public final class ExchangeCurrencyFactory implements Factory<CashoutOrdersPresenter> {
    private final Provider<GetExchangeOrdersUseCase> exchangeProvider;

    /**
     * Yields the DominimCostMapper that becomes the presenter's second constructor argument.
     */
    private final Provider<DominimCostMapper> currencyProvider;

    private final Provider<OrderPayment> transactionProvider;

    public ExchangeCurrencyFactory(Provider<GetExchangeOrdersUseCase> exchangeProvider,
                                   Provider<DominimCostMapper> currencyProvider,
                                   Provider<OrderPayment> transactionProvider) {

        this.exchangeProvider = exchangeProvider;
        this.currencyProvider = currencyProvider;
        this.transactionProvider = transactionProvider;
    }

    /**
     * Allocates a new factory holding the given providers; no instance is shared between calls.
     */
    public static ExchangeCurrencyFactory create(Provider<GetExchangeOrdersUseCase> exchangeProvider,
                                                 Provider<DominimCostMapper> currencyProvider,
                                                 Provider<OrderPayment> transactionProvider) {


        return new ExchangeCurrencyFactory(exchangeProvider,
                currencyProvider, transactionProvider);
    }

    /**
     * Same construction as get, for callers that hold the dependencies directly instead of
     * providers.
     */
    public static CashoutOrdersPresenter newInstance(GetExchangeOrdersUseCase getExchangeOrdersUseCase, DominimCostMapper mapper, OrderPayment orderPayment) {
        return new CashoutOrdersPresenter(getExchangeOrdersUseCase, mapper, orderPayment);
    }

    @Override
    public CashoutOrdersPresenter get() {
        // Each call resolves all three providers and builds a new presenter, passing exchange
        // orders, then mapper, then payment, the same order newInstance uses.
        return new CashoutOrdersPresenter(exchangeProvider.get(), currencyProvider.get(), transactionProvider.get());
    }
}
