/*
 * Supplies LotteryConfigMapper to Dagger with no dependencies, building a new mapper on each get()
 * or newInstance call.
 */
package com.velvabex.goods.mapper;

import dagger.internal.Factory;

public final class GoodsHelperFactory implements Factory<LotteryConfigMapper> {
  @Override
  public LotteryConfigMapper get() {
    return newInstance();
  }

  public static GoodsHelperFactory getInstance() {
    return HelperFactoryHolder.INSTANCE;
  }

  public static LotteryConfigMapper newInstance() {
    return new LotteryConfigMapper();
  }

  /**
   * JVM class initialisation creates this one shared factory the first time getInstance is called.
   */
  private static final class HelperFactoryHolder {
    private static final GoodsHelperFactory INSTANCE = new GoodsHelperFactory();
  }
}
