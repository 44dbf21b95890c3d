/*
 * Builds DominimExchangePresenter instances from a GetOwnProfileUseCase reached through a
 * Provider. The constructor and create() only store the provider. get() fetches the use case and
 * forwards it to the static newInstance, the one place the presenter constructor is called.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.profile.usecase.GetOwnProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating instances of DominimExchangePresenter
 *
 */
public final class CurrencyContainerFactory implements Factory<DominimExchangePresenter> {
  private final Provider<GetOwnProfileUseCase> ownProfileProvider;

  public CurrencyContainerFactory(Provider<GetOwnProfileUseCase> ownProfileProvider) {
    this.ownProfileProvider = ownProfileProvider;
  }

  @Override
  public DominimExchangePresenter get() {
    // Nothing is cached: each call returns a new presenter, and whether the use case is shared is
    // up to the provider.
    return newInstance(ownProfileProvider.get());
  }

  public static CurrencyContainerFactory create(Provider<GetOwnProfileUseCase> ownProfileProvider) {
    return new CurrencyContainerFactory(ownProfileProvider);
  }

  /**
   * Lets callers that already hold a use case build the presenter without a factory.
   */
  public static DominimExchangePresenter newInstance(GetOwnProfileUseCase ownProfile) {
    return new DominimExchangePresenter(ownProfile);
  }
}
