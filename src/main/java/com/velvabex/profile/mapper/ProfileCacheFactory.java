/*
 * Dagger factory for ProfileCacheMapper: every get() constructs a new mapper, while create()
 * always returns the same factory object.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileCacheFactory implements Factory<ProfileCacheMapper> {
  @Override
  public ProfileCacheMapper get() {
    return newInstance();
  }

  public static ProfileCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileCacheMapper newInstance() {
    return new ProfileCacheMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileCacheFactory INSTANCE = new ProfileCacheFactory();
  }
}
