/*
 * Supplies MerchantReportMapper to Dagger with no dependencies; one factory is shared through
 * getInstance, but every get() builds a new mapper.
 */
package com.velvabex.goods.mapper;

import dagger.internal.Factory;

public final class GoodsSourceFactory implements Factory<MerchantReportMapper> {
  @Override
  public MerchantReportMapper get() {
    return newInstance();
  }

  public static GoodsSourceFactory getInstance() {
    return SourceFactoryHolder.INSTANCE;
  }

  public static MerchantReportMapper newInstance() {
    return new MerchantReportMapper();
  }

  private static final class SourceFactoryHolder {
    private static final GoodsSourceFactory INSTANCE = new GoodsSourceFactory();
  }
}
