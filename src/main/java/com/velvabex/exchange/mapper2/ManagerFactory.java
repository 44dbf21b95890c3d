/*
 * Dagger factory that builds a DominimOrderMapper from a DominimOrderStatusMapper. get() resolves
 * the status-mapper provider on each call and passes it to newInstance(), so each call yields a
 * new mapper.
 */
package com.velvabex.exchange.mapper2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerFactory implements Factory<DominimOrderMapper> {
  private final Provider<DominimOrderStatusMapper> statusMapperProvider;

  /**
   * Keeps the provider unresolved until get() is called.
   */
  public ManagerFactory(Provider<DominimOrderStatusMapper> statusMapperProvider) {
    this.statusMapperProvider = statusMapperProvider;
  }

  @Override
  public DominimOrderMapper get() {
    return newInstance(statusMapperProvider.get());
  }

  public static ManagerFactory create(
      Provider<DominimOrderStatusMapper> statusMapperProvider) {
    return new ManagerFactory(statusMapperProvider);
  }

  public static DominimOrderMapper newInstance(DominimOrderStatusMapper statusMapper) {
    return new DominimOrderMapper(statusMapper);
  }
}
