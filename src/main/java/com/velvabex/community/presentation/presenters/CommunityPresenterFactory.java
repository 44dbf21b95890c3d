/*
 * Supplies new ProfileToCommunityMapper objects with no dependencies. getInstance shares one
 * factory through a holder class that loads on first use, and get builds a fresh mapper on every
 * call. ScreenPresenterFactory takes this mapper type as its fourth input.
 */
package com.velvabex.community.presentation.presenters;

import dagger.internal.Factory;

public final class CommunityPresenterFactory implements Factory<ProfileToCommunityMapper> {
  @Override
  public ProfileToCommunityMapper get() {
    return newInstance();
  }

  public static CommunityPresenterFactory getInstance() {
    return CommunityPresenterFactoryHolder.instance;
  }

  public static ProfileToCommunityMapper newInstance() {
    return new ProfileToCommunityMapper();
  }

  private static final class CommunityPresenterFactoryHolder {
    private static final CommunityPresenterFactory instance = new CommunityPresenterFactory();
  }
}
