package com.velvabex.ads.presentation.view.fragment;

import com.velvabex.ads.bidding.animation.RotateAnimationHelper;
import com.velvabex.ads.bidding.view.AdViewFragment;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenRouter;

/**
 * Sets the @Inject fields of AdViewFragment; the overload is chosen by the value's type.
 */
public final class AdViewFragmentInjector {
  private AdViewFragmentInjector() {
  }

  public static void inject(AdViewFragment instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }

  public static void inject(AdViewFragment instance, RotateAnimationHelper animator) {
    instance.animator = animator;
  }

  public static void inject(AdViewFragment instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }
}
