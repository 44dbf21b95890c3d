/*
 * Dagger factory that constructs a new AuthMethodEntityToDomainMapper on each get(), served
 * through the one factory instance that create() returns; ProfileHistoryFactory takes this type.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileMapperFactory implements Factory<AuthMethodEntityToDomainMapper> {
  @Override
  public AuthMethodEntityToDomainMapper get() {
    return newInstance();
  }

  public static ProfileMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthMethodEntityToDomainMapper newInstance() {
    return new AuthMethodEntityToDomainMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileMapperFactory INSTANCE = new ProfileMapperFactory();
  }
}
