/*
 * Dagger factory that returns a new ConductorNavigator on every get(), while create() hands back
 * one shared factory built lazily by InstanceHolder.
 */
package com.velvabex.deeplink;

import dagger.internal.Factory;

public final class NavigationFactory implements Factory<ConductorNavigator> {
  @Override
  public ConductorNavigator get() {
    return newInstance();
  }

  public static NavigationFactory create() {
    return InstanceHolder.instance;
  }

  public static ConductorNavigator newInstance() {
    return new ConductorNavigator();
  }

  private static final class InstanceHolder {
    private static final NavigationFactory instance = new NavigationFactory();
  }
}
