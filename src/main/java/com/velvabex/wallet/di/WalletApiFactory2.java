/*
 * Dagger factory for WalletApi: get() takes a Retrofit from its provider and passes it to
 * provideWalletApi, which calls WalletApiFactory.createWalletApi and throws NullPointerException
 * if that yields null. No caching happens here, so each get() creates another WalletApi.
 */
package com.velvabex.wallet.di;

import com.velvabex.wallet.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WalletApiFactory2 implements Factory<WalletApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WalletApiFactory2(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApi get() {
    return provideWalletApi(retrofitProvider.get());
  }

  public static WalletApiFactory2 create(Provider<Retrofit> retrofitProvider) {
    return new WalletApiFactory2(retrofitProvider);
  }

  public static WalletApi provideWalletApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(WalletApiFactory.createWalletApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
