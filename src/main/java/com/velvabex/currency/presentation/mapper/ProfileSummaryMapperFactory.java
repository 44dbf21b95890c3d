/*
 * Makes a new ProfileSummaryMapper on every get(), with no inputs. The factory itself is one
 * shared instance from a lazily initialized holder, but the mappers it returns are never reused.
 */
package com.velvabex.currency.presentation.mapper;

import dagger.internal.Factory;

/**
 * A factory for creating instances of ProfileSummaryMapper
 *
 */
public final class ProfileSummaryMapperFactory implements Factory<ProfileSummaryMapper> {
  public static ProfileSummaryMapperFactory create() {
    return ProfileSummaryMapperHolder.INSTANCE;
  }

  /**
   * Callable without a factory instance; each call runs the no-argument constructor.
   */
  public static ProfileSummaryMapper newInstance() {
    return new ProfileSummaryMapper();
  }

  @Override
  public ProfileSummaryMapper get() {
    return newInstance();
  }

  private static final class ProfileSummaryMapperHolder {
    private static final ProfileSummaryMapperFactory INSTANCE =
        new ProfileSummaryMapperFactory();
  }
}
