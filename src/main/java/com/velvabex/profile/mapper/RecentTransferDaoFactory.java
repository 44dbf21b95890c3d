/*
 * Dagger factory that constructs a new CreateCommunityAccountMapper on every get(), with create()
 * returning the single factory instance held by its nested holder class.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class RecentTransferDaoFactory implements Factory<CreateCommunityAccountMapper> {
  @Override
  public CreateCommunityAccountMapper get() {
    return newInstance();
  }

  public static RecentTransferDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateCommunityAccountMapper newInstance() {
    return new CreateCommunityAccountMapper();
  }

  private static final class InstanceHolder {
    private static final RecentTransferDaoFactory INSTANCE = new RecentTransferDaoFactory();
  }
}
