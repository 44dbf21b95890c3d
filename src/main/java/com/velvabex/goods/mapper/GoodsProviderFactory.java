/*
 * Supplies PurchaserProfileMapper to Dagger with no dependencies; get() and newInstance build a
 * new mapper on every call.
 */
package com.velvabex.goods.mapper;

import dagger.internal.Factory;

public final class GoodsProviderFactory implements Factory<PurchaserProfileMapper> {
  @Override
  public PurchaserProfileMapper get() {
    return newInstance();
  }

  public static GoodsProviderFactory getInstance() {
    return ProviderFactoryHolder.INSTANCE;
  }

  public static PurchaserProfileMapper newInstance() {
    return new PurchaserProfileMapper();
  }

  /**
   * The holder is initialised, and its single factory created, only when getInstance first runs.
   */
  private static final class ProviderFactoryHolder {
    private static final GoodsProviderFactory INSTANCE = new GoodsProviderFactory();
  }
}
