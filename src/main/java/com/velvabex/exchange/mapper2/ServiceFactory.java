/*
 * Dagger factory that needs no inputs: get() returns a new CashoutMapper on every call, and
 * instance() gives the one factory InstanceHolder creates lazily.
 */
package com.velvabex.exchange.mapper2;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<CashoutMapper> {
  @Override
  public CashoutMapper get() {
    return newInstance();
  }

  public static ServiceFactory instance() {
    return InstanceHolder.instance;
  }

  public static CashoutMapper newInstance() {
    return new CashoutMapper();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory instance = new ServiceFactory();
  }
}
