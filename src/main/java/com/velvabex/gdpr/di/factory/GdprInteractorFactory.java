/*
 * Supplies SingleGdprPresenter instances to Dagger. create only stores a provider of
 * AcceptRuleUseCase, and each get() call asks that provider for a use case and hands it to
 * newInstance, which builds a new presenter.
 */
package com.velvabex.gdpr.di.factory;

import com.velvabex.gdpr.domain.usecase.AcceptRuleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GdprInteractorFactory implements Factory<SingleGdprPresenter> {
  private final Provider<AcceptRuleUseCase> provider;

  public GdprInteractorFactory(Provider<AcceptRuleUseCase> provider) {
    this.provider = provider;
  }

  public static GdprInteractorFactory create(Provider<AcceptRuleUseCase> provider) {
    return new GdprInteractorFactory(provider);
  }

  public static SingleGdprPresenter newInstance(AcceptRuleUseCase useCase) {
    return new SingleGdprPresenter(useCase);
  }

  @Override
  public SingleGdprPresenter get() {
    return newInstance(
        provider.get());
  }
}
