/*
 * Supplies OffersPageMapper to Dagger around an OfferMapper, the type GoodsServiceFactory builds.
 * The provider is stored at creation and read only in get(), which constructs a new page mapper on
 * every call.
 */
package com.velvabex.goods.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsUseCaseFactory implements Factory<OffersPageMapper> {
  private final Provider<OfferMapper> dependencyProvider;

  public GoodsUseCaseFactory(Provider<OfferMapper> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static GoodsUseCaseFactory create(Provider<OfferMapper> dependencyProvider) {
    return new GoodsUseCaseFactory(dependencyProvider);
  }

  public static OffersPageMapper newInstance(OfferMapper dependency) {
    return new OffersPageMapper(dependency);
  }

  @Override
  public OffersPageMapper get() {
    return newInstance(
        dependencyProvider.get());
  }
}
