/*
 * Supplies new UsernamePresenter objects, which need no dependencies. getInstance hands out one
 * shared factory, kept in a nested class that the JVM initializes on first access.
 */
package com.velvabex.community.presentation.factory;

import dagger.internal.Factory;

public final class ReactionsFactory implements Factory<UsernamePresenter> {
  @Override
  public UsernamePresenter get() {
    return newInstance();
  }

  public static ReactionsFactory getInstance() {
    return ReactionsFactoryHolder.instance;
  }

  public static UsernamePresenter newInstance() {
    return new UsernamePresenter();
  }

  private static final class ReactionsFactoryHolder {
    private static final ReactionsFactory instance = new ReactionsFactory();
  }
}
