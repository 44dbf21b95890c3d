package com.velvabex.goods.data.remote2;

import com.velvabex.goods.data.remote.GoodsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps a GoodsRepository in a GoodsRemoteSource. It is typed against the interface; the
 * component hands it the GoodsRepositoryImpl provider through a raw cast.
 */
public final class ApiSourceFactory implements Factory<GoodsRemoteSource> {
  private final Provider<GoodsRepository> remoteSourceProvider;

  public ApiSourceFactory(Provider<GoodsRepository> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public GoodsRemoteSource get() {
    return newInstance(remoteSourceProvider.get());
  }

  public static ApiSourceFactory create(Provider<GoodsRepository> remoteSourceProvider) {
    return new ApiSourceFactory(remoteSourceProvider);
  }

  public static GoodsRemoteSource newInstance(GoodsRepository remoteSource) {
    return new GoodsRemoteSource(remoteSource);
  }
}
