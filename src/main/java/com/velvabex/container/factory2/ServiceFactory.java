package com.velvabex.container.factory2;

import dagger.internal.Factory;

/**
 * Supplies a new TreasuryHistoryMapper on each get(); the factory itself is one shared instance,
 * created lazily and thread-safely by its holder class on the first getInstance() call.
 */
public final class ServiceFactory implements Factory<TreasuryHistoryMapper> {
  @Override
  public TreasuryHistoryMapper get() {
    return newInstance();
  }

  public static ServiceFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TreasuryHistoryMapper newInstance() {
    return new TreasuryHistoryMapper();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
