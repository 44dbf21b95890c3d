/*
 * Static setters that give a ReceiptView its analytics, router, directions launcher and
 * AppPreferences by assigning each field directly; a repeated call overwrites the earlier value.
 */
package com.velvabex.goods.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.goods.presentation.directions.DirectionsLauncher;
import com.velvabex.navigator.ScreenRouter;


public final class PurchaseMembersInjector {
    public static void injectAnalytics(ReceiptView instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    public static void injectNavigator(ReceiptView instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectMapUtils(ReceiptView instance, DirectionsLauncher mapUtils) {
        instance.mapUtils = mapUtils;
    }

    /**
     * AppPreferences arrives as a ready instance, not a Lazy, so it must already be built when
     * this is called.
     */
    public static void injectPreferenceUtils(ReceiptView instance, AppPreferences preferenceUtils) {
        instance.preferenceUtils = preferenceUtils;
    }
}
