/*
 * Makes a new ContactSummaryMapper on every get(), with no inputs. The factory itself is one
 * shared instance from a lazily initialized holder, but the mappers it returns are never reused.
 */
package com.velvabex.currency.presentation.mapper;

import dagger.internal.Factory;

/**
 * A factory for creating instances of ContactSummaryMapper
 *
 */
public final class ContactSummaryMapperFactory implements Factory<ContactSummaryMapper> {
  public static ContactSummaryMapperFactory create() {
    return ContactSummaryMapperHolder.INSTANCE;
  }

  /**
   * Callable without a factory instance; each call runs the no-argument constructor.
   */
  public static ContactSummaryMapper newInstance() {
    return new ContactSummaryMapper();
  }

  @Override
  public ContactSummaryMapper get() {
    return newInstance();
  }

  private static final class ContactSummaryMapperHolder {
    private static final ContactSummaryMapperFactory INSTANCE =
        new ContactSummaryMapperFactory();
  }
}
