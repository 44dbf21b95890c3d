package com.velvabex.auth.presentation.onboarding;

import com.velvabex.analytics.EventLogger;
import com.velvabex.auth.presentation.navigation.NavigationPresenter;
import com.velvabex.navigator.ScreenRouter;

/**
 * Sets the @Inject members of EnterGenderController.
 */
public final class ConfirmMembersInjector {
  private ConfirmMembersInjector() {
  }

  public static void injectNavigator(EnterGenderController instance, ScreenRouter value) {
    instance.navigator = value;
  }

  public static void injectScreenTracker(EnterGenderController instance, EventLogger value) {
    instance.analyticsControllerHelper = value;
  }

  public static void injectNavigationPresenter(EnterGenderController instance, NavigationPresenter value) {
    instance.newProfileProvider = value;
  }
}
