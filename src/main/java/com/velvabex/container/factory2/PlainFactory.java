package com.velvabex.container.factory2;

import dagger.internal.Factory;

/**
 * Supplies a new ContainerDetailsMapper on each get(); the factory is one shared instance, created
 * lazily and thread-safely by its holder class on the first getInstance() call.
 */
public final class PlainFactory implements Factory<ContainerDetailsMapper> {
  @Override
  public ContainerDetailsMapper get() {
    return newInstance();
  }

  public static PlainFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ContainerDetailsMapper newInstance() {
    return new ContainerDetailsMapper();
  }

  private static final class InstanceHolder {
    private static final PlainFactory INSTANCE = new PlainFactory();
  }
}
