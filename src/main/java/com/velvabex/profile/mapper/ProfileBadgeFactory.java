/*
 * Builds a new CommunityAccountApiMapper each time get() or newInstance() is called; the factory
 * itself is a single instance reached through create().
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileBadgeFactory implements Factory<CommunityAccountApiMapper> {
  @Override
  public CommunityAccountApiMapper get() {
    return newInstance();
  }

  public static ProfileBadgeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityAccountApiMapper newInstance() {
    return new CommunityAccountApiMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileBadgeFactory INSTANCE = new ProfileBadgeFactory();
  }
}
