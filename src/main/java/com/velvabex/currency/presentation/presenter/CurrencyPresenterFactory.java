/*
 * Builds BuyDominimPresenter instances from a GetOwnProfileUseCase, a BuyDominimCostUseCase and an
 * ApiErrorHandler, each reached through a Provider. get() resolves all three at call time and
 * passes them to the static newInstance, the one place the presenter constructor is called. No
 * presenter is cached.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.currency.presentation.error.ApiErrorHandler;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.transaction.usecase.BuyDominimCostUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating instances of BuyDominimPresenter
 *
 */
public final class CurrencyPresenterFactory implements Factory<BuyDominimPresenter> {
  private final Provider<GetOwnProfileUseCase> profileProvider;

  private final Provider<BuyDominimCostUseCase> transactionProvider;

  /**
   * Despite its name, this field supplies the ApiErrorHandler, which newInstance passes as the
   * presenter's third argument.
   */
  private final Provider<ApiErrorHandler> presenterProvider;

  public CurrencyPresenterFactory(
      Provider<GetOwnProfileUseCase> profileProvider,
      Provider<BuyDominimCostUseCase> transactionProvider,
      Provider<ApiErrorHandler> presenterProvider) {
    this.profileProvider = profileProvider;
    this.transactionProvider = transactionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BuyDominimPresenter get() {
    // Providers run left to right: profile, then transaction, then the error handler. Each call
    // yields a fresh presenter.
    return newInstance(
        profileProvider.get(), transactionProvider.get(), presenterProvider.get());
  }

  public static CurrencyPresenterFactory create(
      Provider<GetOwnProfileUseCase> profileProvider,
      Provider<BuyDominimCostUseCase> transactionProvider,
      Provider<ApiErrorHandler> presenterProvider) {
    return new CurrencyPresenterFactory(profileProvider, transactionProvider, presenterProvider);
  }

  /**
   * Callable without a factory; the order of the three parameters matches the presenter
   * constructor.
   */
  public static BuyDominimPresenter newInstance(GetOwnProfileUseCase profile,
      BuyDominimCostUseCase transaction, ApiErrorHandler presenter) {
    return new BuyDominimPresenter(profile, transaction, presenter);
  }
}
