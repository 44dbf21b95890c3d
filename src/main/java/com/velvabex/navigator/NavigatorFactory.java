/*
 * Supplies ScreenNavigator instances, which need no dependencies; create() returns the one factory
 * held by InstanceHolder, while each get() constructs a new navigator.
 */
package com.velvabex.navigator;

import dagger.internal.Factory;

public final class NavigatorFactory implements Factory<ScreenNavigator> {
  @Override
  public ScreenNavigator get() {    return newScreenNavigator();  }

  public static NavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link ScreenNavigator#ScreenNavigator()}. */
  public static ScreenNavigator newScreenNavigator() {    return new ScreenNavigator();  }

  private static final class InstanceHolder {
    private static final NavigatorFactory INSTANCE = new NavigatorFactory();
  }
}
