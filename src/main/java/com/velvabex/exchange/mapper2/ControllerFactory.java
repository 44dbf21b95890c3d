/*
 * Dagger factory that builds a DominimOrdersBatchMapper around a DominimOrderMapper. get()
 * resolves the provider on each call and passes the result to newInstance(), so each batch mapper
 * gets whatever instance the provider returns at that moment.
 */
package com.velvabex.exchange.mapper2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<DominimOrdersBatchMapper> {
  private final Provider<DominimOrderMapper> dominimOrderMapperProvider;

  /**
   * Only stores the provider, so the inner mapper is not obtained until get() runs.
   */
  public ControllerFactory(Provider<DominimOrderMapper> dominimOrderMapperProvider) {
    this.dominimOrderMapperProvider = dominimOrderMapperProvider;
  }

  @Override
  public DominimOrdersBatchMapper get() {
    return newInstance(dominimOrderMapperProvider.get());
  }

  public static ControllerFactory create(
      Provider<DominimOrderMapper> dominimOrderMapperProvider) {
    return new ControllerFactory(dominimOrderMapperProvider);
  }

  public static DominimOrdersBatchMapper newInstance(DominimOrderMapper dominimOrderMapper) {
    return new DominimOrdersBatchMapper(dominimOrderMapper);
  }
}
