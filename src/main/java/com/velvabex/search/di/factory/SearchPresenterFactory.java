/*
 * Builds a SuggestionsApiModelMapper around a ProfileApiModelMapper taken from the injected
 * provider on each get(), so every call returns a new outer mapper.
 */
package com.velvabex.search.di.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SuggestionsApiModelMapper> {
  private final Provider<ProfileApiModelMapper> searchProvider;

  public SearchPresenterFactory(Provider<ProfileApiModelMapper> searchProvider) {
    this.searchProvider = searchProvider;
  }

  @Override
  public SuggestionsApiModelMapper get() {
    return newInstance(searchProvider.get());
  }

  /**
   * When given SearchFactory.create(), every get() also receives a newly built
   * ProfileApiModelMapper.
   */
  public static SearchPresenterFactory create(Provider<ProfileApiModelMapper> mapper) {
    return new SearchPresenterFactory(mapper);
  }

  public static SuggestionsApiModelMapper newInstance(ProfileApiModelMapper suggestions) {
    return new SuggestionsApiModelMapper(suggestions);
  }
}
