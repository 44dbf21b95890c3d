/*
 * Builds CancelCashoutPresenter instances from an OrderPayment reached through a Provider. The
 * constructor and create() only store the provider. get() resolves it at call time and passes it
 * to the static newInstance, the one place the presenter constructor is called.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.transaction.usecase.OrderPayment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating instances of CancelCashoutPresenter
 *
 */
public final class CurrencyTransactionFactory implements Factory<CancelCashoutPresenter> {
  private final Provider<OrderPayment> orderPaymentProvider;

  public CurrencyTransactionFactory(Provider<OrderPayment> orderPaymentProvider) {
    this.orderPaymentProvider = orderPaymentProvider;
  }

  @Override
  public CancelCashoutPresenter get() {
    // Nothing is cached: each call returns a new presenter, and whether the OrderPayment is shared
    // is up to the provider.
    return newInstance(orderPaymentProvider.get());
  }

  public static CurrencyTransactionFactory create(Provider<OrderPayment> orderPaymentProvider) {
    return new CurrencyTransactionFactory(orderPaymentProvider);
  }

  /**
   * Lets callers that already hold an OrderPayment build the presenter without a factory.
   */
  public static CancelCashoutPresenter newInstance(OrderPayment orderPayment) {
    return new CancelCashoutPresenter(orderPayment);
  }
}
