/*
 * Dagger factory returning a brand-new NominationProfileDomainMapper on every get(); its own
 * single instance is created lazily by the holder class when create() is first called.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileFollowFactory implements Factory<NominationProfileDomainMapper> {
  @Override
  public NominationProfileDomainMapper get() {
    return newInstance();
  }

  public static ProfileFollowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NominationProfileDomainMapper newInstance() {
    return new NominationProfileDomainMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileFollowFactory INSTANCE = new ProfileFollowFactory();
  }
}
