/*
 * Dagger factory returning a new NominationsApiMapper on each get(), the type
 * RecentTransferRepositoryFactory takes; create() always gives the same factory.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileTabFactory implements Factory<NominationsApiMapper> {
  @Override
  public NominationsApiMapper get() {
    return newInstance();
  }

  public static ProfileTabFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NominationsApiMapper newInstance() {
    return new NominationsApiMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileTabFactory INSTANCE = new ProfileTabFactory();
  }
}
