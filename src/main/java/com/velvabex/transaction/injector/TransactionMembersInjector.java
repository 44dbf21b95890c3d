/*
 * Static setters that write injected objects into a WithdrawalFragment's fields.
 */
package com.velvabex.transaction.injector;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class TransactionMembersInjector {
  /**
   * Stores the Lazy wrapper itself, so the DialogHelper is created only when the fragment first
   * calls get on it.
   */
  public static void injectRouter(WithdrawalFragment instance, Lazy<DialogHelper> router) {
    instance.dialogUtils = router;
  }

  public static void injectNavigator(WithdrawalFragment instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(WithdrawalFragment instance, AnalyticsKit analytics) {
    instance.analyticsKit = analytics;
  }
}
