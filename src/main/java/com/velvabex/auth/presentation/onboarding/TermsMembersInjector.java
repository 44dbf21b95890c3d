package com.velvabex.auth.presentation.onboarding;

import com.velvabex.analytics.EventLogger;
import com.velvabex.navigator.ScreenRouter;

/**
 * Sets the @Inject members of SignInController, one overload per member type.
 */
public final class TermsMembersInjector {
  private TermsMembersInjector() {
  }

  public static void inject(SignInController instance, EventLogger value) {
    instance.analyticsControllerHelper = value;
  }

  public static void inject(SignInController instance, ScreenRouter value) {
    instance.navigator = value;
  }
}
