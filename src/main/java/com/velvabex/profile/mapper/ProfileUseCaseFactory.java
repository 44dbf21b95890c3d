/*
 * Supplies a new ProfileAdditionalInfoApiToEntityMapper on each get(), the additional-info type
 * ProfileSettingsFactory requires; the factory itself is one lazily built instance returned by
 * create().
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileUseCaseFactory implements Factory<ProfileAdditionalInfoApiToEntityMapper> {
  @Override
  public ProfileAdditionalInfoApiToEntityMapper get() {
    return newInstance();
  }

  public static ProfileUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileAdditionalInfoApiToEntityMapper newInstance() {
    return new ProfileAdditionalInfoApiToEntityMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileUseCaseFactory INSTANCE = new ProfileUseCaseFactory();
  }
}
