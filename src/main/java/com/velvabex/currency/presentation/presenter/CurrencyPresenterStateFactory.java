/*
 * Builds DominimCashoutPresenter instances from four dependencies, each held as a Provider. The
 * constructor and create() only store the providers. get() resolves the cost use case, the
 * ProfileViewModelMapper, the DominimCashoutMapper and the CashoutDominim use case at call time,
 * then passes them to the static newInstance, the one place the presenter constructor is called.
 * Nothing is cached, so every get() returns a new presenter.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.currency.presentation.mapper.DominimCashoutMapper;
import com.velvabex.exchange.factory.GetDominimCostWithProfileUseCase;
import com.velvabex.profile.presentation.mapper.ProfileViewModelMapper;
import com.velvabex.transaction.usecase.CashoutDominim;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating instances of DominimCashoutPresenter
 *
 */
public final class CurrencyPresenterStateFactory implements Factory<DominimCashoutPresenter> {
  /**
   * Supplies the GetDominimCostWithProfileUseCase, which becomes the presenter's first constructor
   * argument.
   */
  private final Provider<GetDominimCostWithProfileUseCase> exchangeProvider;

  private final Provider<ProfileViewModelMapper> profileMapperProvider;

  private final Provider<DominimCashoutMapper> cashoutMapperProvider;

  private final Provider<CashoutDominim> cashoutDominimProvider;

  public CurrencyPresenterStateFactory(
      Provider<GetDominimCostWithProfileUseCase> exchangeProvider,
      Provider<ProfileViewModelMapper> profileMapperProvider,
      Provider<DominimCashoutMapper> cashoutMapperProvider,
      Provider<CashoutDominim> cashoutDominimProvider) {
    this.exchangeProvider = exchangeProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.cashoutMapperProvider = cashoutMapperProvider;
    this.cashoutDominimProvider = cashoutDominimProvider;
  }

  @Override
  public DominimCashoutPresenter get() {
    // Arguments are evaluated top to bottom as written. An exception from an earlier provider
    // stops the later ones from running, and no presenter is returned.
    return newInstance(
        exchangeProvider.get(),
        profileMapperProvider.get(),
        cashoutMapperProvider.get(),
        cashoutDominimProvider.get());
  }

  /**
   * Returns a new factory per call, since each factory is bound to the four providers given.
   */
  public static CurrencyPresenterStateFactory create(
      Provider<GetDominimCostWithProfileUseCase> exchangeProvider,
      Provider<ProfileViewModelMapper> profileMapperProvider,
      Provider<DominimCashoutMapper> cashoutMapperProvider,
      Provider<CashoutDominim> cashoutDominimProvider) {
    return new CurrencyPresenterStateFactory(
        exchangeProvider, profileMapperProvider, cashoutMapperProvider, cashoutDominimProvider);
  }

  /**
   * Callable directly when the dependencies are already at hand. The parameter order mirrors the
   * presenter constructor, so reordering here must be matched there.
   */
  public static DominimCashoutPresenter newInstance(GetDominimCostWithProfileUseCase exchange,
      ProfileViewModelMapper profileMapper, DominimCashoutMapper cashoutMapper,
      CashoutDominim cashoutDominim) {
    return new DominimCashoutPresenter(exchange, profileMapper, cashoutMapper, cashoutDominim);
  }
}
