/*
 * Builds WithdrawalConfirmPresenterImpl instances for Dagger from five providers: a taxed-transfer
 * use case, a transaction use case, the wallet API, analytics and Rx schedulers. create stores the
 * providers. Each get call pulls one value from every provider and hands them to newInstance,
 * which calls the presenter constructor. No presenter is cached, so two get calls yield two
 * presenters.
 */
package com.velvabex.transaction.factory;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.transaction.usecase.CreateTaxedTransfer;
import com.velvabex.transaction.usecase.CreateTransaction;
import com.velvabex.wallet.api.WalletApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionFactory implements Factory<WithdrawalConfirmPresenterImpl> {
  private final Provider<CreateTaxedTransfer> transactionProvider;

  private final Provider<CreateTransaction> storageProvider;

  private final Provider<WalletApi> walletProvider;

  private final Provider<AnalyticsKit> analyticsProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  public TransactionFactory(Provider<CreateTaxedTransfer> transactionProvider,
      Provider<CreateTransaction> storageProvider, Provider<WalletApi> walletProvider,
      Provider<AnalyticsKit> analyticsProvider, Provider<RxSchedulers> schedulerProvider) {
    this.transactionProvider = transactionProvider;
    this.storageProvider = storageProvider;
    this.walletProvider = walletProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WithdrawalConfirmPresenterImpl get() {
    // Every provider is read again on each call, in constructor-argument order. A provider that
    // itself creates new objects gives each presenter its own copy.
    return newInstance(transactionProvider.get(), storageProvider.get(), walletProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  public static TransactionFactory create(
      Provider<CreateTaxedTransfer> transactionProvider,
      Provider<CreateTransaction> storageProvider,
      Provider<WalletApi> walletProvider,
      Provider<AnalyticsKit> analyticsProvider,
      Provider<RxSchedulers> schedulerProvider) {
    return new TransactionFactory(
        transactionProvider,
        storageProvider,
        walletProvider,
        analyticsProvider,
        schedulerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without wrapping them in
   * providers. Arguments map positionally to the constructor.
   */
  public static WithdrawalConfirmPresenterImpl newInstance(
      CreateTaxedTransfer transactionProvider,
      CreateTransaction storageProvider,
      WalletApi walletProvider,
      AnalyticsKit analyticsProvider,
      RxSchedulers schedulerProvider) {
    return new WithdrawalConfirmPresenterImpl(
        transactionProvider,
        storageProvider,
        walletProvider,
        analyticsProvider,
        schedulerProvider);
  }
}
