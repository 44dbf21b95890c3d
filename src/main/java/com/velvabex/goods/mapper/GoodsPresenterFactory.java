/*
 * Supplies MarketConfigMapper to Dagger from two providers: LotteryConfigMapper, the type
 * GoodsHelperFactory builds, and MarketStatementMapper, the type GoodsRepositoryFactory builds.
 * The providers are only stored at creation. Each get() resolves them and passes both to
 * newInstance.
 */
package com.velvabex.goods.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsPresenterFactory implements Factory<MarketConfigMapper> {
  private final Provider<LotteryConfigMapper> presenterDependency;
  private final Provider<MarketStatementMapper> serviceDependency;

  public GoodsPresenterFactory(
      Provider<LotteryConfigMapper> presenterDependency,
      Provider<MarketStatementMapper> serviceDependency) {
    this.presenterDependency = presenterDependency;
    this.serviceDependency = serviceDependency;
  }

  public static GoodsPresenterFactory create(
      Provider<LotteryConfigMapper> presenterDependency,
      Provider<MarketStatementMapper> serviceDependency) {
    return new GoodsPresenterFactory(presenterDependency, serviceDependency);
  }

  public static MarketConfigMapper newInstance(LotteryConfigMapper presenterDependency,
      MarketStatementMapper serviceDependency) {
    return new MarketConfigMapper(presenterDependency, serviceDependency);
  }

  @Override
  public MarketConfigMapper get() {
    // Arguments follow constructor order, lottery config mapper first; a new MarketConfigMapper is
    // built on every call.
    return newInstance(
        presenterDependency.get(),
        serviceDependency.get());
  }
}
