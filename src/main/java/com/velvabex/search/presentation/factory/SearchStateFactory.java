/*
 * Supplies SearchProfileViewModelMapper objects through one shared factory that has no state;
 * every get() or newInstance() call creates a new mapper.
 */
package com.velvabex.search.presentation.factory;

import dagger.internal.Factory;

public final class SearchStateFactory implements Factory<SearchProfileViewModelMapper> {
  public static SearchStateFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public SearchProfileViewModelMapper get() {
    return newInstance();
  }

  public static SearchProfileViewModelMapper newInstance() {
    return new SearchProfileViewModelMapper();
  }

  /**
   * INSTANCE is created the first time getInstance touches SingletonHolder.
   */
  private static final class SingletonHolder {
    private static final SearchStateFactory INSTANCE = new SearchStateFactory();
  }
}
