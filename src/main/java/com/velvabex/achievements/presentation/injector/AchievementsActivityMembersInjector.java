/*
 * Static helpers that assign dependencies straight onto an AchievementSingleFragment's fields;
 * each field stays unset until its helper runs.
 */
package com.velvabex.achievements.presentation.injector;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class AchievementsActivityMembersInjector {
  public static void injectNavigator(AchievementSingleFragment instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(AchievementSingleFragment instance, AnalyticsKit analytics) {
    instance.analyticsKit = analytics;
  }

  /**
   * Stores the Lazy wrapper itself, so no DialogHelper is created until the first Lazy.get() call.
   */
  public static void injectLazyEventBus(AchievementSingleFragment instance,
      Lazy<DialogHelper> dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }
}
