/*
 * Writes the buy fragment's collaborators straight into its fields. Each static method does one
 * assignment with no null check and no return value, so the calls can run in any order.
 */
package com.velvabex.currency.presentation.buydominim;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.EventLogger;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class CurrencyMembersInjector {

    public static void injectNavigator(BuyDominimOnNimsFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    /**
     * The Lazy wrapper itself is stored, not a DialogHelper, so the helper is built only when the
     * fragment first calls get() on it.
     */
    public static void injectProvider(BuyDominimOnNimsFragment instance, Lazy<DialogHelper> dialogUtilsProvider) {
        instance.dialogUtils = dialogUtilsProvider;
    }

    public static void injectAnalytics(BuyDominimOnNimsFragment instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    public static void injectTracker(BuyDominimOnNimsFragment instance, EventLogger analyticsControllerHelper) {
        instance.analyticsControllerHelper = analyticsControllerHelper;
    }
}
