/*
 * Dagger factory that needs no inputs: get() builds a new ExchangeOrderMapper each time, and
 * instance() returns one shared factory held lazily in InstanceHolder.
 */
package com.velvabex.exchange.mapper2;

import dagger.internal.Factory;

public final class ClientFactory implements Factory<ExchangeOrderMapper> {
  @Override
  public ExchangeOrderMapper get() {
    return newInstance();
  }

  public static ClientFactory instance() {
    return InstanceHolder.instance;
  }

  public static ExchangeOrderMapper newInstance() {
    return new ExchangeOrderMapper();
  }

  private static final class InstanceHolder {
    private static final ClientFactory instance = new ClientFactory();
  }
}
