package com.velvabex.auth.presentation.onboarding;

import com.velvabex.analytics.EventLogger;
import com.velvabex.auth.presentation.navigation.NavigationPresenter;
import com.velvabex.navigator.ScreenRouter;

/**
 * Sets the @Inject members of EnterAgeController.
 */
public final class PhotoFlowMembersInjector {
  private PhotoFlowMembersInjector() {
  }

  public static void injectNavigator(EnterAgeController instance, ScreenRouter value) {
    instance.navigator = value;
  }

  public static void injectScreenTracker(EnterAgeController instance, EventLogger value) {
    instance.analyticsControllerHelper = value;
  }

  public static void injectNavigationPresenter(EnterAgeController instance, NavigationPresenter value) {
    instance.newProfileProvider = value;
  }
}
