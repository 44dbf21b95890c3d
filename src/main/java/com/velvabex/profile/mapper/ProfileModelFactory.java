/*
 * Gives Dagger a new AuthMethodApiToEntityMapper on every get() call; the factory itself is a
 * lazily created single instance obtained from create().
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileModelFactory implements Factory<AuthMethodApiToEntityMapper> {
  @Override
  public AuthMethodApiToEntityMapper get() {
    return newInstance();
  }

  public static ProfileModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthMethodApiToEntityMapper newInstance() {
    return new AuthMethodApiToEntityMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileModelFactory INSTANCE = new ProfileModelFactory();
  }
}
