/*
 * Dependency-free Dagger factory for DeepLinks: create() returns one lazily held shared factory,
 * while get() builds a new DeepLinks on each call.
 */
package com.velvabex.base.datetime;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<DeepLinks> {
  @Override
  public DeepLinks get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinks newInstance() {
    return new DeepLinks();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
