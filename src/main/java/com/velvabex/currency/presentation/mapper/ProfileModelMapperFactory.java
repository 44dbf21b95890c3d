/*
 * Makes a new ProfileModelMapper on every get(), with no inputs. The factory itself is one shared
 * instance from a lazily initialized holder, but the mappers it returns are never reused.
 */
package com.velvabex.currency.presentation.mapper;

import dagger.internal.Factory;

/**
 * A factory for creating instances of ProfileModelMapper
 *
 */
public final class ProfileModelMapperFactory implements Factory<ProfileModelMapper> {
  public static ProfileModelMapperFactory create() {
    return ProfileModelMapperHolder.INSTANCE;
  }

  /**
   * Callable without a factory instance; each call runs the no-argument constructor.
   */
  public static ProfileModelMapper newInstance() {
    return new ProfileModelMapper();
  }

  @Override
  public ProfileModelMapper get() {
    return newInstance();
  }

  private static final class ProfileModelMapperHolder {
    private static final ProfileModelMapperFactory INSTANCE =
        new ProfileModelMapperFactory();
  }
}
