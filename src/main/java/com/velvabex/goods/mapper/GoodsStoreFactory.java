/*
 * Supplies OfferListMapper to Dagger around an OfferMapper, the type GoodsServiceFactory builds.
 * The provider is stored at creation and read only in get(), which constructs a new list mapper on
 * every call.
 */
package com.velvabex.goods.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsStoreFactory implements Factory<OfferListMapper> {
  private final Provider<OfferMapper> dependencyProvider;

  public GoodsStoreFactory(Provider<OfferMapper> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static GoodsStoreFactory create(Provider<OfferMapper> dependencyProvider) {
    return new GoodsStoreFactory(dependencyProvider);
  }

  public static OfferListMapper newInstance(OfferMapper dependency) {
    return new OfferListMapper(dependency);
  }

  @Override
  public OfferListMapper get() {
    return newInstance(
        dependencyProvider.get());
  }
}
