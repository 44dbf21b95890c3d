/*
 * Dagger factory that hands out a freshly constructed ProfileApiToEntityMapper on each get() call,
 * while create() hands out the same factory instance every time.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileRouterFactory implements Factory<ProfileApiToEntityMapper> {
  @Override
  public ProfileApiToEntityMapper get() {
    return newInstance();
  }

  public static ProfileRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileApiToEntityMapper newInstance() {
    return new ProfileApiToEntityMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileRouterFactory INSTANCE = new ProfileRouterFactory();
  }
}
