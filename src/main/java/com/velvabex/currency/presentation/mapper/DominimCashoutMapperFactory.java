/*
 * Makes a new DominimCashoutMapper on every get(), with no inputs. The factory itself is one
 * shared instance from a lazily initialized holder, but the mappers it returns are never reused.
 */
package com.velvabex.currency.presentation.mapper;

import dagger.internal.Factory;

/**
 * A factory for creating instances of DominimCashoutMapper
 *
 */
public final class DominimCashoutMapperFactory implements Factory<DominimCashoutMapper> {
  public static DominimCashoutMapperFactory create() {
    return DominimCashoutMapperHolder.INSTANCE;
  }

  /**
   * Callable without a factory instance; each call runs the no-argument constructor.
   */
  public static DominimCashoutMapper newInstance() {
    return new DominimCashoutMapper();
  }

  @Override
  public DominimCashoutMapper get() {
    return newInstance();
  }

  private static final class DominimCashoutMapperHolder {
    private static final DominimCashoutMapperFactory INSTANCE =
        new DominimCashoutMapperFactory();
  }
}
