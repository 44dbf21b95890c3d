/*
 * Supplies a new TreasuryHistoryMapper on each get, without dependencies.
 * ContainerViewModelFactory uses this type as the last of the four parts of a MasterProfileMapper.
 */
package com.velvabex.container.factory;

import dagger.internal.Factory;

public final class ContainerLoggerFactory implements Factory<TreasuryHistoryMapper> {
  @Override
  public TreasuryHistoryMapper get() {
    return newInstance();
  }

  public static ContainerLoggerFactory getInstance() {
    return ContainerLoggerFactoryHolder.instance;
  }

  public static TreasuryHistoryMapper newInstance() {
    return new TreasuryHistoryMapper();
  }

  private static final class ContainerLoggerFactoryHolder {
    private static final ContainerLoggerFactory instance = new ContainerLoggerFactory();
  }
}
