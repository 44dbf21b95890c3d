/*
 * Sets the router field of an existing NewCommunityAccountController. A ScreenRouter is taken from
 * the Provider each time injectMembers runs, never cached in this injector.
 */
package com.velvabex.community.presentation.account;

import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsMembersInjector implements MembersInjector<NewCommunityAccountController> {
  private final Provider<ScreenRouter> navigator;

  public SettingsMembersInjector(Provider<ScreenRouter> navigator) {
    this.navigator = navigator;
  }

  @Override
  public void injectMembers(NewCommunityAccountController instance) {
    injectNavigator(instance, navigator.get());
  }

  /**
   * Static, so a caller holding a router can set it directly without a Provider.
   */
  public static void injectNavigator(NewCommunityAccountController instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }
}
