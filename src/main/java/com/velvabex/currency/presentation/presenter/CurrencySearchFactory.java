/*
 * Builds RecipientSearchPresenter instances from a SearchResultRecipientMapper, a
 * SearchQueryUseCase and a GetSelfUserId, each held as a Provider. The constructor and create()
 * only store the providers. get() resolves all three at call time and passes them to the static
 * newInstance, the one place the presenter constructor is called. No presenter is cached.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.currency.presentation.mapper.SearchResultRecipientMapper;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.search.presenter.SearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating instances of RecipientSearchPresenter
 *
 */
public final class CurrencySearchFactory implements Factory<RecipientSearchPresenter> {
  private final Provider<SearchResultRecipientMapper> recipientMapperProvider;

  private final Provider<SearchQueryUseCase> searchQueryProvider;

  private final Provider<GetSelfUserId> selfUserIdProvider;

  public CurrencySearchFactory(
      Provider<SearchResultRecipientMapper> recipientMapperProvider,
      Provider<SearchQueryUseCase> searchQueryProvider,
      Provider<GetSelfUserId> selfUserIdProvider) {
    this.recipientMapperProvider = recipientMapperProvider;
    this.searchQueryProvider = searchQueryProvider;
    this.selfUserIdProvider = selfUserIdProvider;
  }

  @Override
  public RecipientSearchPresenter get() {
    // Providers run left to right: mapper, then search query, then self user id. Each call yields
    // a fresh presenter.
    return newInstance(recipientMapperProvider.get(), searchQueryProvider.get(),
        selfUserIdProvider.get());
  }

  /**
   * Returns a new factory per call, bound to the three providers given.
   */
  public static CurrencySearchFactory create(
      Provider<SearchResultRecipientMapper> recipientMapperProvider,
      Provider<SearchQueryUseCase> searchQueryProvider,
      Provider<GetSelfUserId> selfUserIdProvider) {
    return new CurrencySearchFactory(recipientMapperProvider, searchQueryProvider, selfUserIdProvider);
  }

  /**
   * Callable directly with resolved dependencies. The parameter order mirrors the presenter
   * constructor.
   */
  public static RecipientSearchPresenter newInstance(SearchResultRecipientMapper recipientMapper,
      SearchQueryUseCase searchQuery, GetSelfUserId selfUserId) {
    return new RecipientSearchPresenter(recipientMapper, searchQuery, selfUserId);
  }
}
