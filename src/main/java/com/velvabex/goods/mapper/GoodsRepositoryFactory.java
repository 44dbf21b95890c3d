/*
 * Supplies MarketStatementMapper to Dagger with no dependencies; get() and newInstance build a new
 * mapper on every call.
 */
package com.velvabex.goods.mapper;

import dagger.internal.Factory;

public final class GoodsRepositoryFactory implements Factory<MarketStatementMapper> {
  @Override
  public MarketStatementMapper get() {
    return newInstance();
  }

  public static GoodsRepositoryFactory getInstance() {
    return RepositoryFactoryHolder.INSTANCE;
  }

  public static MarketStatementMapper newInstance() {
    return new MarketStatementMapper();
  }

  /**
   * JVM class initialisation creates this single shared factory the first time getInstance is
   * called.
   */
  private static final class RepositoryFactoryHolder {
    private static final GoodsRepositoryFactory INSTANCE = new GoodsRepositoryFactory();
  }
}
