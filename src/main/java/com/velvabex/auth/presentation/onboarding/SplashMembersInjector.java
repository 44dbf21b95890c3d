package com.velvabex.auth.presentation.onboarding;

import com.velvabex.analytics.EventLogger;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.splash.SplashPresenter;

/**
 * Sets the @Inject members of CodeVerificationController.
 */
public final class SplashMembersInjector {
  private SplashMembersInjector() {
  }

  public static void injectScreenTracker(CodeVerificationController instance, EventLogger value) {
    instance.analyticsControllerHelper = value;
  }

  public static void injectNavigator(CodeVerificationController instance, ScreenRouter value) {
    instance.navigator = value;
  }

  public static void injectSplashPresenter(CodeVerificationController instance, SplashPresenter value) {
    instance.splashInitializer = value;
  }
}
