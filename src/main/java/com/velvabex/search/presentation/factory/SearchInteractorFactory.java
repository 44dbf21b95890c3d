/*
 * Builds a SearchResultsViewModelMapper around a SearchProfileViewModelMapper. get() takes a value
 * from the provider on each call and passes it to newInstance, which calls the constructor.
 */
package com.velvabex.search.presentation.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInteractorFactory implements Factory<SearchResultsViewModelMapper> {
  private final Provider<SearchProfileViewModelMapper> stateProvider;

  /**
   * Stores the provider without calling it; the first call to the provider happens in get().
   */
  public SearchInteractorFactory(Provider<SearchProfileViewModelMapper> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public SearchResultsViewModelMapper get() {
    return newInstance(stateProvider.get());
  }

  public static SearchInteractorFactory create(
      Provider<SearchProfileViewModelMapper> stateProvider) {
    return new SearchInteractorFactory(stateProvider);
  }

  public static SearchResultsViewModelMapper newInstance(SearchProfileViewModelMapper state) {
    return new SearchResultsViewModelMapper(state);
  }
}
