/*
 * Dagger factory creating a new ShortProfileApiToDomainMapper on each get() call, with create()
 * returning one shared factory; RecentTransferRepositoryFactory takes this type as a Provider.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfilePresenterFactory implements Factory<ShortProfileApiToDomainMapper> {
  @Override
  public ShortProfileApiToDomainMapper get() {
    return newInstance();
  }

  public static ProfilePresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortProfileApiToDomainMapper newInstance() {
    return new ShortProfileApiToDomainMapper();
  }

  private static final class InstanceHolder {
    private static final ProfilePresenterFactory INSTANCE = new ProfilePresenterFactory();
  }
}
