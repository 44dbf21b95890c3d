/*
 * Makes a new ShortProfileEntityToDomainMapper on every get(), the type ProfileSyncFactory takes
 * through its Provider; create() always returns the one factory held by InstanceHolder.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileRepositoryFactory implements Factory<ShortProfileEntityToDomainMapper> {
  @Override
  public ShortProfileEntityToDomainMapper get() {
    return newInstance();
  }

  public static ProfileRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortProfileEntityToDomainMapper newInstance() {
    return new ShortProfileEntityToDomainMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();
  }
}
