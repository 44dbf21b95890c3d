/*
 * Supplies ModerationScopeMapper, which needs no dependencies. One shared factory instance creates
 * a new mapper on each get().
 */
package com.velvabex.show.presentation.factory;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ShowHelperFactory implements Factory<ModerationScopeMapper> {
  @Override
  public ModerationScopeMapper get() {
    return newInstance();
  }

  public static ShowHelperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ModerationScopeMapper newInstance() {
    return new ModerationScopeMapper();
  }

  /**
   * The holder class is initialized on the first getInstance() call, so the single factory is
   * created lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final ShowHelperFactory INSTANCE = new ShowHelperFactory();
  }
}
