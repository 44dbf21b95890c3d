/*
 * Static setters that place analytics, a ScreenRouter, a MarketController and a lazily provided
 * DialogHelper into a MerchantFragment's fields by direct assignment. Each call sets one
 * dependency, and the calls can run in any order.
 */
package com.velvabex.goods.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.goods.presentation.view.adapter.MarketController;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class MarketScreenMembersInjector {
    /**
     * The Lazy wrapper itself is stored, so the DialogHelper is only obtained when the fragment
     * first calls get().
     */
    public static void injectDialogUtilsProvider(MerchantFragment instance, Lazy<DialogHelper> dialogUtilsProvider) {
        instance.dialogUtils = dialogUtilsProvider;
    }

    public static void injectAnalytics(MerchantFragment instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    public static void injectNavigator(MerchantFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectController(MerchantFragment instance, MarketController controller) {
        instance.controller = controller;
    }
}
