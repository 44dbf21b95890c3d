/*
 * Supplies EpisodeViewModelMapper without dependencies. A single lazily created factory instance
 * returns a new mapper from each get().
 */
package com.velvabex.show.presentation.factory;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ShowStateFactory implements Factory<EpisodeViewModelMapper> {
  @Override
  public EpisodeViewModelMapper get() {
    return newInstance();
  }

  public static ShowStateFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static EpisodeViewModelMapper newInstance() {
    return new EpisodeViewModelMapper();
  }

  /**
   * JVM class initialization of this holder makes INSTANCE created once, on the first
   * getInstance() call.
   */
  private static final class InstanceHolder {
    private static final ShowStateFactory INSTANCE = new ShowStateFactory();
  }
}
