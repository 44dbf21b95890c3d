package com.velvabex.ads.presentation.view.fragment;

import com.velvabex.ads.bidding.view.AdsEventFragment;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenRouter;

/**
 * Sets the @Inject fields of AdsEventFragment; the overload is chosen by the value's type.
 */
public final class AdsEventFragmentInjector {
  private AdsEventFragmentInjector() {
  }

  public static void inject(AdsEventFragment instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void inject(AdsEventFragment instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }
}
