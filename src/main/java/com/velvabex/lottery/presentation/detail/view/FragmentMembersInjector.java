/*
 * Writes four dependencies straight into a LotteryController's fields through static methods, with
 * no null checks, so the controller must already exist when they run.
 */
package com.velvabex.lottery.presentation.detail.view;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.lottery.presentation.dialog.LotteryDialogs;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class FragmentMembersInjector {
  public static void injectNavigator(LotteryController instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  /**
   * The Lazy wrapper itself is stored, so the DialogHelper is created only when the controller
   * first calls get() on it.
   */
  public static void injectSessionProvider(LotteryController instance, Lazy<DialogHelper> dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }

  public static void injectViewFactory(LotteryController instance, LotteryDialogs lotteryDialogs) {
    instance.lotteryDialogs = lotteryDialogs;
  }

  public static void injectAnalytics(LotteryController instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }
}
