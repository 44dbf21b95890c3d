/*
 * Supplies PurchaseRecordMapper to Dagger, built around a PurchaserProfileMapper, the type that
 * GoodsProviderFactory produces. The provider is stored when the factory is created and read only
 * in get(), which builds a new mapper on every call.
 */
package com.velvabex.goods.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsCacheFactory implements Factory<PurchaseRecordMapper> {
  private final Provider<PurchaserProfileMapper> dependencyProvider;

  public GoodsCacheFactory(Provider<PurchaserProfileMapper> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static GoodsCacheFactory create(Provider<PurchaserProfileMapper> dependencyProvider) {
    return new GoodsCacheFactory(dependencyProvider);
  }

  public static PurchaseRecordMapper newInstance(PurchaserProfileMapper dependency) {
    return new PurchaseRecordMapper(dependency);
  }

  @Override
  public PurchaseRecordMapper get() {
    return newInstance(
        dependencyProvider.get());
  }
}
