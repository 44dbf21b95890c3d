/*
 * Supplies a new NominationsApiEntityMapper on each get() call; several factories here, such as
 * ProfileAvatarFactory and ProfileStatsFactory, take this type through a Provider.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileHeaderFactory implements Factory<NominationsApiEntityMapper> {
  @Override
  public NominationsApiEntityMapper get() {
    return newInstance();
  }

  public static ProfileHeaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NominationsApiEntityMapper newInstance() {
    return new NominationsApiEntityMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileHeaderFactory INSTANCE = new ProfileHeaderFactory();
  }
}
