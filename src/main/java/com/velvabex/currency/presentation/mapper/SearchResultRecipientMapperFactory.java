/*
 * Makes a new SearchResultRecipientMapper on every get(), with no inputs. The factory itself is
 * one shared instance from a lazily initialized holder, but the mappers it returns are never
 * reused.
 */
package com.velvabex.currency.presentation.mapper;

import dagger.internal.Factory;

/**
 * A factory for creating instances of SearchResultRecipientMapper
 *
 */
public final class SearchResultRecipientMapperFactory implements Factory<SearchResultRecipientMapper> {
  public static SearchResultRecipientMapperFactory create() {
    return SearchResultRecipientMapperHolder.INSTANCE;
  }

  /**
   * Callable without a factory instance; each call runs the no-argument constructor, so no mapper
   * state carries over between callers.
   */
  public static SearchResultRecipientMapper newInstance() {
    return new SearchResultRecipientMapper();
  }

  @Override
  public SearchResultRecipientMapper get() {
    return newInstance();
  }

  private static final class SearchResultRecipientMapperHolder {
    private static final SearchResultRecipientMapperFactory INSTANCE =
        new SearchResultRecipientMapperFactory();
  }
}
