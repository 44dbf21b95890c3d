package com.velvabex.ads.presentation.view.fragment;

import com.velvabex.ads.bidding.view.AppodealBannerFragment;
import com.velvabex.navigator.ScreenRouter;

/**
 * Sets the @Inject fields of AppodealBannerFragment; the overload is chosen by the value's type.
 */
public final class AppodealBannerFragmentInjector {
  private AppodealBannerFragmentInjector() {
  }

  public static void inject(AppodealBannerFragment instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }
}
