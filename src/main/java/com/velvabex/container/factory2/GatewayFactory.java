package com.velvabex.container.factory2;

import dagger.internal.Factory;

/**
 * Supplies a new MasterProfileMapper on each get(); the factory is one shared instance, created
 * lazily and thread-safely by its holder class on the first getInstance() call.
 */
public final class GatewayFactory implements Factory<MasterProfileMapper> {
  @Override
  public MasterProfileMapper get() {
    return newInstance();
  }

  public static GatewayFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MasterProfileMapper newInstance() {
    return new MasterProfileMapper();
  }

  private static final class InstanceHolder {
    private static final GatewayFactory INSTANCE = new GatewayFactory();
  }
}
