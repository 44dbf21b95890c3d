/*
 * Supplies GoodsItemMapper to Dagger with no dependencies; one factory is shared through
 * getInstance, but every get() builds a new mapper.
 */
package com.velvabex.goods.mapper;

import dagger.internal.Factory;

public final class GoodsModelFactory implements Factory<GoodsItemMapper> {
  @Override
  public GoodsItemMapper get() {
    return newInstance();
  }

  public static GoodsModelFactory getInstance() {
    return ModelFactoryHolder.INSTANCE;
  }

  public static GoodsItemMapper newInstance() {
    return new GoodsItemMapper();
  }

  private static final class ModelFactoryHolder {
    private static final GoodsModelFactory INSTANCE = new GoodsModelFactory();
  }
}
