/*
 * Supplies PurchaseMapper to Dagger around an OfferMapper, the type that GoodsServiceFactory
 * builds. Nothing is resolved until get(), which reads the provider and constructs a new mapper
 * each time.
 */
package com.velvabex.goods.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsManagerFactory implements Factory<PurchaseMapper> {
  private final Provider<OfferMapper> dependencyProvider;

  public GoodsManagerFactory(Provider<OfferMapper> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static GoodsManagerFactory create(Provider<OfferMapper> dependencyProvider) {
    return new GoodsManagerFactory(dependencyProvider);
  }

  public static PurchaseMapper newInstance(OfferMapper dependency) {
    return new PurchaseMapper(dependency);
  }

  @Override
  public PurchaseMapper get() {
    return newInstance(
        dependencyProvider.get());
  }
}
