/*
 * Hands out one shared factory instance, yet every get() or newInstance() call builds a new
 * ProfileApiModelMapper, and nothing is cached.
 */
package com.velvabex.search.di.factory;

import dagger.internal.Factory;

public final class SearchFactory implements Factory<ProfileApiModelMapper> {
  public static SearchFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileApiModelMapper newInstance() {
    return new ProfileApiModelMapper();
  }

  @Override
  public ProfileApiModelMapper get() {
    return newInstance();
  }

  /**
   * Created only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final SearchFactory INSTANCE = new SearchFactory();
  }
}
