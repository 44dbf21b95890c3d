/*
 * Produces a new LotteryMapper on each get call, wrapping a PurchaserProfileMapper fetched from
 * the stored provider at that moment.
 */
package com.velvabex.lottery.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LotteryPresenterFactory implements Factory<LotteryMapper> {
  private final Provider<PurchaserProfileMapper> provider;

  public LotteryPresenterFactory(Provider<PurchaserProfileMapper> provider) {
    this.provider = provider;
  }

  public static LotteryPresenterFactory create(Provider<PurchaserProfileMapper> provider) {
    return new LotteryPresenterFactory(provider);
  }

  public static LotteryMapper newInstance(PurchaserProfileMapper provider) {
    return new LotteryMapper(provider);
  }

  @Override
  public LotteryMapper get() {
    // The provider is resolved on every call. Whether mappers end up sharing one
    // PurchaserProfileMapper depends on that provider.
    return newInstance(provider.get());
  }
}
