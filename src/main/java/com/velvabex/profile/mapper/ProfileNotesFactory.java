/*
 * Returns a new ProfileAdditionalInfoMapper on each get(); ProfileCoordinatorFactory receives this
 * type through a Provider, and create() shares one factory instance.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileNotesFactory implements Factory<ProfileAdditionalInfoMapper> {
  @Override
  public ProfileAdditionalInfoMapper get() {
    return newInstance();
  }

  public static ProfileNotesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileAdditionalInfoMapper newInstance() {
    return new ProfileAdditionalInfoMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileNotesFactory INSTANCE = new ProfileNotesFactory();
  }
}
