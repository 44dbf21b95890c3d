/*
 * Makes a new CurrencyView on every get(), with no inputs. The factory itself is one shared
 * instance from a lazily initialized holder.
 */
package com.velvabex.currency.presentation.presenter;

import dagger.internal.Factory;

/**
 * A factory for creating instances of CurrencyView
 *
 */
public final class CurrencyStateFactory implements Factory<CurrencyView> {
  public static CurrencyStateFactory create() {
    return CurrencyStateHolder.INSTANCE;
  }

  /**
   * Callable without a factory; each call runs the no-argument constructor.
   */
  public static CurrencyView newInstance() {
    return new CurrencyView();
  }

  @Override
  public CurrencyView get() {
    return newInstance();
  }

  private static final class CurrencyStateHolder {
    private static final CurrencyStateFactory INSTANCE =
        new CurrencyStateFactory();
  }
}
