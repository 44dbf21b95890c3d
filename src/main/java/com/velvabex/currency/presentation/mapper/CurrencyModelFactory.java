/*
 * Makes a new DominimCostMapper on every get(), with no inputs. The factory is one shared instance
 * from a lazily initialized holder, while its products are never reused.
 */
package com.velvabex.currency.presentation.mapper;

import dagger.internal.Factory;

/**
 * A factory for creating instances of DominimCostMapper
 *
 */
public final class CurrencyModelFactory implements Factory<DominimCostMapper> {
  public static CurrencyModelFactory create() {
    return CurrencyModelHolder.INSTANCE;
  }

  /**
   * Callable without a factory instance; each call builds a fresh DominimCostMapper.
   */
  public static DominimCostMapper newInstance() {
    return new DominimCostMapper();
  }

  @Override
  public DominimCostMapper get() {
    return newInstance();
  }

  private static final class CurrencyModelHolder {
    private static final CurrencyModelFactory INSTANCE =
        new CurrencyModelFactory();
  }
}
