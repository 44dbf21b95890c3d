/*
 * Assigns a screen router and an analytics object straight onto a ParticipantsFragment's fields,
 * one static method per dependency, with no null checks.
 */
package com.velvabex.lottery.presentation.detail.view;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenRouter;


public final class ActivityMembersInjector {
  public static void injectNavigator(ParticipantsFragment instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(ParticipantsFragment instance, AnalyticsKit analytics) {
    instance.analyticsKit = analytics;
  }
}
