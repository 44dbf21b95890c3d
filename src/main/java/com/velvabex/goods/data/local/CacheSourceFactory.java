/*
 * Dagger factory that wraps the database-layer GoodsRepository from its provider in a
 * GoodsLocalSource, building a new source on every get().
 */
package com.velvabex.goods.data.local;

import com.velvabex.goods.di.database.GoodsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheSourceFactory implements Factory<GoodsLocalSource> {
  private final Provider<GoodsRepository> localSourceProvider;

  public CacheSourceFactory(Provider<GoodsRepository> localSourceProvider) {
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public GoodsLocalSource get() {
    // The component memoizes the repository provider, so every source built here wraps that one
    // repository.
    return newInstance(localSourceProvider.get());
  }

  public static CacheSourceFactory create(Provider<GoodsRepository> localSourceProvider) {
    return new CacheSourceFactory(localSourceProvider);
  }

  public static GoodsLocalSource newInstance(GoodsRepository localSource) {
    return new GoodsLocalSource(localSource);
  }
}
