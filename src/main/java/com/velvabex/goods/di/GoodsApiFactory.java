/*
 * Dagger factory that gets GoodsService from GoodsServiceModule.provideGoodsService, using the
 * Retrofit from its provider. provideApi turns a null result into a NullPointerException that
 * carries the given message.
 */
package com.velvabex.goods.di;

import com.velvabex.goods.data.remote.GoodsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GoodsApiFactory implements Factory<GoodsService> {
  private final Provider<Retrofit> retrofitProvider;

  public GoodsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoodsService get() {
    // The component wraps this factory in DoubleCheck, so Retrofit is read and the service is
    // created once per component.
    return provideApi(retrofitProvider.get());
  }

  public static GoodsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GoodsApiFactory(retrofitProvider);
  }

  public static GoodsService provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(GoodsServiceModule.provideGoodsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
