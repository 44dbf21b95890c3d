/*
 * Makes a new RecipientProfileMapper on every get(), with no inputs. The factory itself is one
 * shared instance from a lazily initialized holder, but the mappers it returns are never reused.
 */
package com.velvabex.currency.presentation.mapper;

import dagger.internal.Factory;

/**
 * A factory for creating instances of RecipientProfileMapper
 *
 */
public final class RecipientProfileMapperFactory implements Factory<RecipientProfileMapper> {
  public static RecipientProfileMapperFactory create() {
    return RecipientProfileMapperHolder.INSTANCE;
  }

  /**
   * Callable without a factory instance; each call runs the no-argument constructor.
   */
  public static RecipientProfileMapper newInstance() {
    return new RecipientProfileMapper();
  }

  @Override
  public RecipientProfileMapper get() {
    return newInstance();
  }

  private static final class RecipientProfileMapperHolder {
    private static final RecipientProfileMapperFactory INSTANCE =
        new RecipientProfileMapperFactory();
  }
}
