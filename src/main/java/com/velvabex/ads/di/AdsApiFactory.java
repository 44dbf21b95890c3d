/*
 * Supplies the AdsApi by handing a Retrofit from its provider to
 * AdsServiceFactory.createAdsService.
 */
package com.velvabex.ads.di;

import com.velvabex.ads.api.AdsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdsApiFactory implements Factory<AdsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AdsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdsApi get() {
    return provideAdsApi(retrofitProvider.get());
  }

  public static AdsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AdsApiFactory(retrofitProvider);
  }

  public static AdsApi provideAdsApi(Retrofit retrofit) {
    // A null from createAdsService throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        AdsServiceFactory.createAdsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
