/*
 * Builds PaymentServiceImpl for the graph from a PaymentApi and an ApiErrorHandler. Both arrive as
 * providers and are only resolved when get() runs, api first and then the error handler.
 * newInstance then constructs a new service, so repeated get() calls return distinct objects.
 */
package com.velvabex.qrscaner.network;

import com.velvabex.base.data.network.errors.ApiErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrScanRepositoryFactory implements Factory<PaymentServiceImpl> {
  private final Provider<PaymentApi> api;

  private final Provider<ApiErrorHandler> errorMapper;

  public QrScanRepositoryFactory(Provider<PaymentApi> api,
      Provider<ApiErrorHandler> errorMapper) {

    this.api = api;
    this.errorMapper = errorMapper;
  }

  public static QrScanRepositoryFactory create(Provider<PaymentApi> api,
      Provider<ApiErrorHandler> errorMapper) {

    return new QrScanRepositoryFactory(api, errorMapper);
  }

  public static PaymentServiceImpl newInstance(PaymentApi api,
      ApiErrorHandler errorMapper) {

    return new PaymentServiceImpl(api, errorMapper);
  }

  @Override
  public PaymentServiceImpl get() {

    return newInstance(api.get(), errorMapper.get());
  }
}
