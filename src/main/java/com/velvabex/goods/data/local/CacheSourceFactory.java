package com.velvabex.goods.data.local;

import com.velvabex.goods.data.local.GoodsLocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps a GoodsLocalRepository in a new GoodsLocalSource on every get(). The wrapper is not
 * cached, even though the component always supplies one shared repository.
 */
public final class CacheSourceFactory implements Factory<GoodsLocalSource> {
  private final Provider<GoodsLocalRepository> localSourceProvider;

  public CacheSourceFactory(Provider<GoodsLocalRepository> localSourceProvider) {
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public GoodsLocalSource get() {
    return newInstance(localSourceProvider.get());
  }

  public static CacheSourceFactory create(Provider<GoodsLocalRepository> localSourceProvider) {
    return new CacheSourceFactory(localSourceProvider);
  }

  public static GoodsLocalSource newInstance(GoodsLocalRepository localSource) {
    return new GoodsLocalSource(localSource);
  }
}
