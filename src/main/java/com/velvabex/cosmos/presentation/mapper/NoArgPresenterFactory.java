/*
 * Builds ShowProfileMapper objects, which need no dependencies; create() hands out one shared
 * factory, while get() returns a new mapper on each call.
 */
package com.velvabex.cosmos.presentation.mapper;

import dagger.internal.Factory;

public final class NoArgPresenterFactory implements Factory<ShowProfileMapper> {
  @Override
  public ShowProfileMapper get() {
    return newInstance();
  }

  public static NoArgPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowProfileMapper newInstance() {
    return new ShowProfileMapper();
  }

  /**
   * The JVM creates the holder class, and with it the shared factory, only on the first create()
   * call, and class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final NoArgPresenterFactory INSTANCE = new NoArgPresenterFactory();
  }
}
