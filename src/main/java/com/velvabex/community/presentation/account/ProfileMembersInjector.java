/*
 * Sets the router field of an existing TopUpSuccessController. It fetches a ScreenRouter from the
 * Provider on every injectMembers call, not once when the injector is constructed.
 */
package com.velvabex.community.presentation.account;

import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileMembersInjector implements MembersInjector<TopUpSuccessController> {
  private final Provider<ScreenRouter> navigator;

  public ProfileMembersInjector(Provider<ScreenRouter> navigator) {
    this.navigator = navigator;
  }

  @Override
  public void injectMembers(TopUpSuccessController instance) {
    injectNavigator(instance, navigator.get());
  }

  /**
   * Static, so a router can be assigned without an injector instance.
   */
  public static void injectNavigator(TopUpSuccessController instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }
}
