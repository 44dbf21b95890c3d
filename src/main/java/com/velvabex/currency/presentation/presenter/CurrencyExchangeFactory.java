/*
 * Builds CashoutStatusPresenter instances from a GetExchangeOrderUseCase reached through a
 * Provider. The constructor and create() only store the provider. get() resolves it at call time
 * and passes the result to the static newInstance, the one place the presenter constructor is
 * called.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.exchange.factory.GetExchangeOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating instances of CashoutStatusPresenter
 *
 */
public final class CurrencyExchangeFactory implements Factory<CashoutStatusPresenter> {
  private final Provider<GetExchangeOrderUseCase> exchangeProvider;

  public CurrencyExchangeFactory(Provider<GetExchangeOrderUseCase> exchangeProvider) {
    this.exchangeProvider = exchangeProvider;
  }

  @Override
  public CashoutStatusPresenter get() {
    // Nothing is cached: each call returns a new presenter, and whether the use case is shared is
    // up to the provider.
    return newInstance(exchangeProvider.get());
  }

  public static CurrencyExchangeFactory create(
      Provider<GetExchangeOrderUseCase> exchangeProvider) {
    return new CurrencyExchangeFactory(exchangeProvider);
  }

  /**
   * Lets callers that already hold the use case build the presenter without a factory.
   */
  public static CashoutStatusPresenter newInstance(GetExchangeOrderUseCase exchange) {
    return new CashoutStatusPresenter(exchange);
  }
}
