package com.velvabex.auth.presentation.onboarding;

import com.velvabex.analytics.EventLogger;
import com.velvabex.navigator.ScreenRouter;

/**
 * Sets the @Inject members of InviteCodeController.
 */
public final class ResultMembersInjector {
  private ResultMembersInjector() {
  }

  public static void injectScreenTracker(InviteCodeController instance, EventLogger value) {
    instance.analyticsControllerHelper = value;
  }

  public static void injectNavigator(InviteCodeController instance, ScreenRouter value) {
    instance.navigator = value;
  }
}
