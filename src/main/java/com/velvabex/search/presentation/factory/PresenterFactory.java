/*
 * Supplies ProfileViewModelMapper objects through one shared, stateless factory, and every get()
 * or newInstance() call creates a new mapper.
 */
package com.velvabex.search.presentation.factory;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<ProfileViewModelMapper> {
  public static PresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public ProfileViewModelMapper get() {
    return newInstance();
  }

  public static ProfileViewModelMapper newInstance() {
    return new ProfileViewModelMapper();
  }

  /**
   * The holder idiom means INSTANCE is created the first time getInstance touches SingletonHolder.
   */
  private static final class SingletonHolder {
    private static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
