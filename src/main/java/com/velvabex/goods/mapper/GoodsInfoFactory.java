/*
 * Supplies LotteryMapper to Dagger with no dependencies; one factory is shared through
 * getInstance, but every get() builds a new mapper.
 */
package com.velvabex.goods.mapper;

import dagger.internal.Factory;

public final class GoodsInfoFactory implements Factory<LotteryMapper> {
  @Override
  public LotteryMapper get() {
    return newInstance();
  }

  public static GoodsInfoFactory getInstance() {
    return InfoFactoryHolder.INSTANCE;
  }

  public static LotteryMapper newInstance() {
    return new LotteryMapper();
  }

  private static final class InfoFactoryHolder {
    private static final GoodsInfoFactory INSTANCE = new GoodsInfoFactory();
  }
}
