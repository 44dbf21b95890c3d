/*
 * Dagger factory with no inputs: get() builds a new DominimOrderStatusMapper each time, while
 * instance() returns one shared factory held lazily in InstanceHolder.
 */
package com.velvabex.exchange.mapper2;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<DominimOrderStatusMapper> {
  @Override
  public DominimOrderStatusMapper get() {
    return newInstance();
  }

  public static ModelFactory instance() {
    return InstanceHolder.instance;
  }

  public static DominimOrderStatusMapper newInstance() {
    return new DominimOrderStatusMapper();
  }

  private static final class InstanceHolder {
    private static final ModelFactory instance = new ModelFactory();
  }
}
