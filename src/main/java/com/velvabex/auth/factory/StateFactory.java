/*
 * Hands out LoginNameValidator objects through one lazily created factory instance; get and
 * newInstance build a fresh validator on every call and cache nothing.
 */
package com.velvabex.auth.factory;

import dagger.internal.Factory;

public final class StateFactory implements Factory<LoginNameValidator> {
  public static StateFactory getInstance() {
    return StateFactory.InstanceHolder.instance;
  }

  public static LoginNameValidator newInstance() {
    return new LoginNameValidator();
  }

  @Override
  public LoginNameValidator get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final StateFactory instance = new StateFactory();
  }
}
