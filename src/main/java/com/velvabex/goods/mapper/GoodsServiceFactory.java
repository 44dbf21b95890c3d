package com.velvabex.goods.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OfferMapper to Dagger from a MerchantMapper provider and a LotteryMapper provider, the
 * types built by GoodsMapperFactory and GoodsInfoFactory. The OfferMapper it produces is the
 * dependency taken by the PurchaseMapper, OfferListMapper and OffersPageMapper factories. Each
 * get() resolves both providers and builds a new mapper.
 */
public final class GoodsServiceFactory implements Factory<OfferMapper> {
  private final Provider<MerchantMapper> repositoryProvider;
  private final Provider<LotteryMapper> cacheProvider;

  public GoodsServiceFactory(
      Provider<MerchantMapper> repositoryProvider, Provider<LotteryMapper> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  public static GoodsServiceFactory create(
      Provider<MerchantMapper> repositoryProvider, Provider<LotteryMapper> cacheProvider) {
    return new GoodsServiceFactory(repositoryProvider, cacheProvider);
  }

  public static OfferMapper newInstance(MerchantMapper repository, LotteryMapper cache) {
    return new OfferMapper(repository, cache);
  }

  @Override
  public OfferMapper get() {
    return newInstance(
        repositoryProvider.get(),
        cacheProvider.get());
  }
}
