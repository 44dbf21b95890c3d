/*
 * Dagger factory that builds a new PaymentRepositoryImpl from a PaymentDataSourceProvider and a
 * LockedPaymentMapper on every get(). ScanComponent wraps it in DoubleCheck, so one repository is
 * kept per component.
 */
package com.velvabex.qrscaner.domain;

import com.velvabex.qrscaner.di.LockedPaymentMapper;
import com.velvabex.qrscaner.data.remote.PaymentDataSourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanInteractorFactory implements Factory<PaymentRepositoryImpl> {
  /**
   * Supplies the first constructor argument, the PaymentDataSourceProvider; repositoryProvider
   * supplies the LockedPaymentMapper.
   */
  private final Provider<PaymentDataSourceProvider> gatewayProvider;

  private final Provider<LockedPaymentMapper> repositoryProvider;

  public ScanInteractorFactory(
      Provider<PaymentDataSourceProvider> gatewayProvider,
      Provider<LockedPaymentMapper> repositoryProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ScanInteractorFactory create(
      Provider<PaymentDataSourceProvider> gatewayProvider,
      Provider<LockedPaymentMapper> repositoryProvider) {
    return new ScanInteractorFactory(gatewayProvider, repositoryProvider);
  }

  public static PaymentRepositoryImpl newInstance(PaymentDataSourceProvider gateway, LockedPaymentMapper repository) {
    return new PaymentRepositoryImpl(gateway, repository);
  }

  @Override
  public PaymentRepositoryImpl get() {
    // Both providers are queried on each call, in argument order: gatewayProvider first, then
    // repositoryProvider.
    return newInstance(gatewayProvider.get(), repositoryProvider.get());
  }
}
