/*
 * Static setters that assign a ScreenRouter and an AnalyticsKit to a PurchasersListScreen's
 * navigator and analyticsKit fields, one field per call, in any order.
 */
package com.velvabex.goods.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenRouter;


public final class ScreenMembersInjector {
    public static void injectNavigator(PurchasersListScreen instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectAnalytics(PurchasersListScreen instance, AnalyticsKit analytics) {
        instance.analyticsKit = analytics;
    }
}
