/*
 * Supplies WalletPresenter instances to Dagger. The constructor and create only keep the three
 * providers given to them. Each get() asks every provider for an instance and passes the results,
 * in the same order, through newInstance to the WalletPresenter constructor. newInstance also
 * works on its own when the caller already holds the three use cases.
 */
package com.velvabex.wallet.dashboard;

import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.RelinkSocialSession;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.wallet.dashboard.presenter.WalletPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDataFactory implements Factory<WalletPresenter> {
  private final Provider<ObserveProfile> observeProfileUseCaseProvider;

  private final Provider<SyncSelfProfile> getCashOutTransactionsListUseCaseProvider;

  private final Provider<RelinkSocialSession> getDominimCostUseCaseProvider;

  public WalletDataFactory(Provider<ObserveProfile> observeProfileUseCaseProvider,
      Provider<SyncSelfProfile> getCashOutTransactionsListUseCaseProvider,
      Provider<RelinkSocialSession> getDominimCostUseCaseProvider) {
    // Only the references are stored here; no provider is called until get().
    this.observeProfileUseCaseProvider = observeProfileUseCaseProvider;
    this.getCashOutTransactionsListUseCaseProvider = getCashOutTransactionsListUseCaseProvider;
    this.getDominimCostUseCaseProvider = getDominimCostUseCaseProvider;
  }

  public static WalletDataFactory create(
      Provider<ObserveProfile> observeProfileUseCaseProvider,
      Provider<SyncSelfProfile> getCashOutTransactionsListUseCaseProvider,
      Provider<RelinkSocialSession> getDominimCostUseCaseProvider) {
    return new WalletDataFactory(observeProfileUseCaseProvider, getCashOutTransactionsListUseCaseProvider, getDominimCostUseCaseProvider);
  }

  public static WalletPresenter newInstance(ObserveProfile observeProfileUseCase,
      SyncSelfProfile getCashOutTransactionsListUseCase,
      RelinkSocialSession getDominimCostUseCase) {
    return new WalletPresenter(observeProfileUseCase, getCashOutTransactionsListUseCase, getDominimCostUseCase);
  }

  @Override
  public WalletPresenter get() {
    // The providers are queried on every call, left to right, so each call yields a new presenter.
    // Whether its use cases are shared depends on each provider's own scoping. If a provider
    // throws, no presenter is built.
    return newInstance(observeProfileUseCaseProvider.get(), getCashOutTransactionsListUseCaseProvider.get(), getDominimCostUseCaseProvider.get());
  }
}
