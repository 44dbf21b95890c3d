/*
 * Provides PaymentEntityMapper instances. Having no dependencies, the factory itself is a single
 * lazily created instance held by InstanceHolder, while create() and get() construct a new mapper
 * on every call.
 */
package com.velvabex.qrscaner.di;

import dagger.internal.Factory;

public final class QrScanHelperFactory implements Factory<PaymentEntityMapper> {

  private static final class InstanceHolder {
    private static final QrScanHelperFactory instance = new QrScanHelperFactory();
  }

  public static QrScanHelperFactory getInstance() {

    return InstanceHolder.instance;
  }

  public static PaymentEntityMapper create() {

    return new PaymentEntityMapper();
  }

  @Override
  public PaymentEntityMapper get() {

    return create();
  }
}
