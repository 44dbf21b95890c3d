/*
 * Makes a new ProfileDetailMapper on every get(), with no inputs. The factory itself is one shared
 * instance from a lazily initialized holder, but the mappers it returns are never reused.
 */
package com.velvabex.currency.presentation.mapper;

import dagger.internal.Factory;

/**
 * A factory for creating instances of ProfileDetailMapper
 *
 */
public final class ProfileDetailMapperFactory implements Factory<ProfileDetailMapper> {
  public static ProfileDetailMapperFactory create() {
    return ProfileDetailMapperHolder.INSTANCE;
  }

  /**
   * Callable without a factory instance; each call runs the no-argument constructor.
   */
  public static ProfileDetailMapper newInstance() {
    return new ProfileDetailMapper();
  }

  @Override
  public ProfileDetailMapper get() {
    return newInstance();
  }

  private static final class ProfileDetailMapperHolder {
    private static final ProfileDetailMapperFactory INSTANCE =
        new ProfileDetailMapperFactory();
  }
}
