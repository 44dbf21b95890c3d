/*
 * Hands out UsernameValidator objects through one lazily created factory instance; get and
 * newInstance build a fresh validator on every call and cache nothing.
 */
package com.velvabex.auth.factory;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<UsernameValidator> {
  public static ModelFactory getInstance() {
    return ModelFactory.InstanceHolder.instance;
  }

  public static UsernameValidator newInstance() {
    return new UsernameValidator();
  }

  @Override
  public UsernameValidator get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ModelFactory instance = new ModelFactory();
  }
}
