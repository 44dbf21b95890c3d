package com.velvabex.wallet.tabs.presentation.view;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;

/**
 * Sets the @Inject members of WalletTabsView.
 */
public final class WalletTabsView_MembersInjector {
  private WalletTabsView_MembersInjector() {
  }

  public static void injectNavigator(WalletTabsView instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalyticsKit(WalletTabsView instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }

  public static void injectNavigationObserver(WalletTabsView instance,
      ScreenNavigator navigationObserver) {
    instance.navigationObserver = navigationObserver;
  }
}
