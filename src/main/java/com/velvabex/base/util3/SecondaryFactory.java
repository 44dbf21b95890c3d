/*
 * Dependency-free Dagger factory for Ticker: create() returns a single lazily initialised factory,
 * and every get() constructs a new Ticker.
 */
package com.velvabex.base.util3;

import dagger.internal.Factory;

public final class SecondaryFactory implements Factory<Ticker> {
  @Override
  public Ticker get() {
    return newInstance();
  }

  public static SecondaryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Ticker newInstance() {
    return new Ticker();
  }

  private static final class InstanceHolder {
    private static final SecondaryFactory INSTANCE = new SecondaryFactory();
  }
}
