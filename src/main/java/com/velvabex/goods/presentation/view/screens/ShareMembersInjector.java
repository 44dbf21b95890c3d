/*
 * Static setters that assign analytics and a ScreenRouter to a PurchasesScreen's fields directly;
 * each call is independent and overwrites the prior value.
 */
package com.velvabex.goods.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenRouter;


public final class ShareMembersInjector {
    public static void injectAnalytics(PurchasesScreen instance, AnalyticsKit analytics) {
        instance.analyticsKit = analytics;
    }

    public static void injectNavigator(PurchasesScreen instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
