/*
 * Dagger factory that builds a CostMapper wrapping a CashoutMapper. get() resolves the provider on
 * each call and hands the result to newInstance(), so each call yields a new CostMapper.
 */
package com.velvabex.exchange.mapper2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFactory implements Factory<CostMapper> {
  private final Provider<CashoutMapper> cashoutMapperProvider;

  /**
   * Stores the provider without resolving it.
   */
  public StoreFactory(Provider<CashoutMapper> cashoutMapperProvider) {
    this.cashoutMapperProvider = cashoutMapperProvider;
  }

  @Override
  public CostMapper get() {
    return newInstance(cashoutMapperProvider.get());
  }

  public static StoreFactory create(Provider<CashoutMapper> cashoutMapperProvider) {
    return new StoreFactory(cashoutMapperProvider);
  }

  public static CostMapper newInstance(CashoutMapper cashoutMapper) {
    return new CostMapper(cashoutMapper);
  }
}
