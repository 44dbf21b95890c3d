/*
 * Static helpers that write the router, analytics and controller directly into an
 * AchievementsFragment's fields; each field stays unset until its helper is called, and calling a
 * helper again overwrites the earlier value.
 */
package com.velvabex.achievements.presentation.injector;

import com.velvabex.achievements.presentation.view.adapter.AchievementsController;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenRouter;


public final class AchievementsScreenMembersInjector {
  public static void injectNavigator(AchievementsFragment instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(AchievementsFragment instance, AnalyticsKit analytics) {
    instance.analyticsKit = analytics;
  }

  public static void injectController(AchievementsFragment instance,
      AchievementsController controller) {
    instance.achievementsController = controller;
  }
}
