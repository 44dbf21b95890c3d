/*
 * Supplies SegueViewModelMapper, which takes no dependencies. One shared factory instance returns
 * a new mapper from every get().
 */
package com.velvabex.show.presentation.factory;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ShowSettingsFactory implements Factory<SegueViewModelMapper> {
  @Override
  public SegueViewModelMapper get() {
    return newInstance();
  }

  public static ShowSettingsFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SegueViewModelMapper newInstance() {
    return new SegueViewModelMapper();
  }

  /**
   * The nested holder delays creating the single factory until getInstance() first touches it.
   */
  private static final class InstanceHolder {
    private static final ShowSettingsFactory INSTANCE = new ShowSettingsFactory();
  }
}
