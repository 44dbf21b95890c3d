/*
 * Dagger factory that needs no inputs: get() returns a new DominimExchangeOrderMapper on every
 * call, and instance() hands back a single factory created lazily by InstanceHolder.
 */
package com.velvabex.exchange.mapper2;

import dagger.internal.Factory;

public final class GatewayFactory implements Factory<DominimExchangeOrderMapper> {
  @Override
  public DominimExchangeOrderMapper get() {
    return newInstance();
  }

  public static GatewayFactory instance() {
    return InstanceHolder.instance;
  }

  public static DominimExchangeOrderMapper newInstance() {
    return new DominimExchangeOrderMapper();
  }

  private static final class InstanceHolder {
    private static final GatewayFactory instance = new GatewayFactory();
  }
}
