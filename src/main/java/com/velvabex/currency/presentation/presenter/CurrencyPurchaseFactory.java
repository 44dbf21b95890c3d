/*
 * Builds CurrencySelectionPresenter instances from a GetDominimCostUseCase, an ObserveProfile, a
 * SyncSelfProfile and a GetPurchaseStatusUseCase, each held as a Provider. The constructor and
 * create() only store the providers. get() resolves all four at call time and passes them to the
 * static newInstance, the one place the presenter constructor is called. No presenter is cached,
 * so each get() yields a new one.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.exchange.factory.GetDominimCostUseCase;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.purchase.domain.usecase.GetPurchaseStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating instances of CurrencySelectionPresenter
 *
 */
public final class CurrencyPurchaseFactory implements Factory<CurrencySelectionPresenter> {
  /**
   * Final fields set once, so the factory always resolves from the providers it was built with.
   */
  private final Provider<GetDominimCostUseCase> dominimCostProvider;

  private final Provider<ObserveProfile> observeProfileProvider;

  private final Provider<SyncSelfProfile> syncSelfProfileProvider;

  private final Provider<GetPurchaseStatusUseCase> purchaseStatusProvider;

  public CurrencyPurchaseFactory(
      Provider<GetDominimCostUseCase> dominimCostProvider,
      Provider<ObserveProfile> observeProfileProvider,
      Provider<SyncSelfProfile> syncSelfProfileProvider,
      Provider<GetPurchaseStatusUseCase> purchaseStatusProvider) {
    this.dominimCostProvider = dominimCostProvider;
    this.observeProfileProvider = observeProfileProvider;
    this.syncSelfProfileProvider = syncSelfProfileProvider;
    this.purchaseStatusProvider = purchaseStatusProvider;
  }

  @Override
  public CurrencySelectionPresenter get() {
    // Providers run left to right: cost, observe, sync, then purchase status. If one throws, the
    // rest are skipped and no presenter is built.
    return newInstance(dominimCostProvider.get(), observeProfileProvider.get(),
        syncSelfProfileProvider.get(), purchaseStatusProvider.get());
  }

  /**
   * Returns a new factory per call, bound to the given providers.
   */
  public static CurrencyPurchaseFactory create(
      Provider<GetDominimCostUseCase> dominimCostProvider,
      Provider<ObserveProfile> observeProfileProvider,
      Provider<SyncSelfProfile> syncSelfProfileProvider,
      Provider<GetPurchaseStatusUseCase> purchaseStatusProvider) {
    return new CurrencyPurchaseFactory(dominimCostProvider, observeProfileProvider,
        syncSelfProfileProvider, purchaseStatusProvider);
  }

  /**
   * Callable directly with resolved dependencies. The order matches the presenter constructor, so
   * a change there needs the same change here.
   */
  public static CurrencySelectionPresenter newInstance(GetDominimCostUseCase dominimCost,
      ObserveProfile observeProfile, SyncSelfProfile syncSelfProfile,
      GetPurchaseStatusUseCase purchaseStatus) {
    return new CurrencySelectionPresenter(dominimCost, observeProfile, syncSelfProfile, purchaseStatus);
  }
}
