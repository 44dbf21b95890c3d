/*
 * Builds MentionPresenter instances for dependency injection: the factory keeps two providers, and
 * each get() takes one SearchQueryUseCase and one MentionMapper from them and passes both to the
 * constructor through newMentionPresenter.
 */
package com.velvabex.mention.presentation.factory;

import com.velvabex.mention.presentation.mapper.MentionMapper;
import com.velvabex.search.presenter.SearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentionPresenterFactory implements Factory<MentionPresenter> {
  /**
   * Supplies the SearchQueryUseCase argument; the field is named create, the same as the static
   * method below, and integer/number are just the constructor's parameter names.
   */
  private final Provider<SearchQueryUseCase> create;
  private final Provider<MentionMapper> mentionProvider;

  public MentionPresenterFactory(Provider<SearchQueryUseCase> number,
      Provider<MentionMapper> integer) {
    this.create = number;
    this.mentionProvider = integer;
  }

  @Override
  public MentionPresenter get() {    return newMentionPresenter(create.get(), mentionProvider.get());  }

  public static MentionPresenterFactory create(Provider<SearchQueryUseCase> number,
      Provider<MentionMapper> integer) {    return new MentionPresenterFactory(number, integer);  }

  /** Proxies {@link MentionPresenter#MentionPresenter(SearchQueryUseCase, MentionMapper)}. */
  public static MentionPresenter newMentionPresenter(SearchQueryUseCase searchQueryUseCase,
      MentionMapper mentionMapper) {    return new MentionPresenter(searchQueryUseCase, mentionMapper);  }
}
