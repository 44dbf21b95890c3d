/*
 * Dagger factory that wraps a PaymentEntityMapper provider, which QrScanHelperFactory can supply,
 * to produce LockedPaymentMapper objects. get() fetches a mapper from the provider and passes it
 * to a new LockedPaymentMapper.
 */
package com.velvabex.qrscaner.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrScanPresenterFactory implements Factory<LockedPaymentMapper> {
  private final Provider<PaymentEntityMapper> source;

  public QrScanPresenterFactory(Provider<PaymentEntityMapper> source) {

    this.source = source;
  }

  public static QrScanPresenterFactory create(Provider<PaymentEntityMapper> source) {

    return new QrScanPresenterFactory(source);
  }

  public static LockedPaymentMapper newInstance(PaymentEntityMapper source) {

    return new LockedPaymentMapper(source);
  }

  @Override
  public LockedPaymentMapper get() {

    return newInstance(source.get());
  }
}
