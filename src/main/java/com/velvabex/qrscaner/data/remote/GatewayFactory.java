/*
 * Builds PaymentDataSourceProvider instances for Dagger. It wraps the PaymentRemoteDataSource
 * provider in a Lazy, so the data source is not requested until the PaymentDataSourceProvider
 * first asks for it.
 */
package com.velvabex.qrscaner.data.remote;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewayFactory implements Factory<PaymentDataSourceProvider> {
  private final Provider<PaymentRemoteDataSource> dataSourceProvider;

  public GatewayFactory(Provider<PaymentRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static GatewayFactory create(Provider<PaymentRemoteDataSource> dataSourceProvider) {
    return new GatewayFactory(dataSourceProvider);
  }

  /**
   * Static entry point usable without a factory instance; the Lazy passed in is handed to the
   * constructor as it is.
   */
  public static PaymentDataSourceProvider newInstance(Lazy<PaymentRemoteDataSource> cacheDataSourceLazy) {
    return new PaymentDataSourceProvider(cacheDataSourceLazy);
  }

  @Override
  public PaymentDataSourceProvider get() {
    // DoubleCheck.lazy makes a new Lazy on each get() call, so each PaymentDataSourceProvider
    // fetches its data source on first use and then reuses it.
    return newInstance(DoubleCheck.lazy(dataSourceProvider));
  }
}
