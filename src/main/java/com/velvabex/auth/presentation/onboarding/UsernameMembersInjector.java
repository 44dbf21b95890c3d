package com.velvabex.auth.presentation.onboarding;

import com.velvabex.analytics.EventLogger;
import com.velvabex.auth.presentation.navigation.NavigationPresenter;
import com.velvabex.navigator.ScreenRouter;

/**
 * Sets the injected members of EnterUsernameController.
 */
public final class UsernameMembersInjector {
  private UsernameMembersInjector() {
  }

  public static void injectScreenTracker(EnterUsernameController instance, EventLogger value) {
    instance.analyticsControllerHelper = value;
  }

  public static void injectNavigator(EnterUsernameController instance, ScreenRouter value) {
    instance.navigator = value;
  }

  public static void injectNavigationPresenter(EnterUsernameController instance,
      NavigationPresenter value) {
    instance.newProfileProvider = value;
  }
}
