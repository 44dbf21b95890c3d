package com.velvabex.goods.data.remote2;

import com.velvabex.goods.data.remote.GoodsRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps a GoodsRemoteRepository in a GoodsRemoteSource. It is typed against the interface; the
 * component hands it the GoodsRemoteRepositoryImpl provider through a raw cast.
 */
public final class ApiSourceFactory implements Factory<GoodsRemoteSource> {
  private final Provider<GoodsRemoteRepository> remoteSourceProvider;

  public ApiSourceFactory(Provider<GoodsRemoteRepository> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public GoodsRemoteSource get() {
    return newInstance(remoteSourceProvider.get());
  }

  public static ApiSourceFactory create(Provider<GoodsRemoteRepository> remoteSourceProvider) {
    return new ApiSourceFactory(remoteSourceProvider);
  }

  public static GoodsRemoteSource newInstance(GoodsRemoteRepository remoteSource) {
    return new GoodsRemoteSource(remoteSource);
  }
}
