/*
 * Supplies MerchantMapper to Dagger with no dependencies; one factory is shared through
 * getInstance, but every get() builds a new mapper.
 */
package com.velvabex.goods.mapper;

import dagger.internal.Factory;

public final class GoodsMapperFactory implements Factory<MerchantMapper> {
  @Override
  public MerchantMapper get() {
    return newInstance();
  }

  public static GoodsMapperFactory getInstance() {
    return MapperFactoryHolder.INSTANCE;
  }

  public static MerchantMapper newInstance() {
    return new MerchantMapper();
  }

  private static final class MapperFactoryHolder {
    private static final GoodsMapperFactory INSTANCE = new GoodsMapperFactory();
  }
}
