package com.velvabex.auth.presentation.onboarding;

import com.velvabex.analytics.EventLogger;
import com.velvabex.auth.presentation.navigation.NavigationPresenter;
import com.velvabex.navigator.ScreenRouter;

/**
 * Sets the @Inject members of NewProfileController.
 */
public final class PasswordMembersInjector {
  private PasswordMembersInjector() {
  }

  public static void injectNavigator(NewProfileController instance, ScreenRouter value) {
    instance.navigator = value;
  }

  public static void injectNavigationPresenter(NewProfileController instance, NavigationPresenter value) {
    instance.newProfileProvider = value;
  }

  public static void injectScreenTracker(NewProfileController instance, EventLogger value) {
    instance.analyticsControllerHelper = value;
  }
}
