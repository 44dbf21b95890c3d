package com.velvabex.profile.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new ShortProfileWithNominationMapper on every get(). The factory
 * itself is one shared instance.
 */
public final class ProfileInfoMapperFactory implements Factory<ShortProfileWithNominationMapper> {
  @Override
  public ShortProfileWithNominationMapper get() {
    return newInstance();
  }

  public static ProfileInfoMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortProfileWithNominationMapper newInstance() {
    return new ShortProfileWithNominationMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileInfoMapperFactory INSTANCE = new ProfileInfoMapperFactory();
  }
}
