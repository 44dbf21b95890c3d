/*
 * Static setters that fill a GoodsController's dependencies: analytics, router,
 * NewMarketController, lazy dialog helper, report dialog helper and a ScreenNavigator. Each one
 * writes a single field directly with no checks, so passing null stores null and repeated calls
 * keep the last value.
 */
package com.velvabex.goods.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.goods.presentation.view.adapter.NewMarketController;
import com.velvabex.goods.presentation.view.screens.report.ReportDialogHelper;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class NewMarketScreenMembersInjector {
    public static void injectAnalytics(GoodsController instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    public static void injectNavigator(GoodsController instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectController(GoodsController instance, NewMarketController controller) {
        instance.controller = controller;
    }

    /**
     * The Lazy handle is kept, so the DialogHelper is created only when the controller first calls
     * get().
     */
    public static void injectDialogUtils(GoodsController instance, Lazy<DialogHelper> dialogUtils) {
        instance.dialogUtils = dialogUtils;
    }

    /**
     * The ReportDialogHelper is stored in the field named newGoodsMarketViewFacade.
     */
    public static void injectMarketViewFacade(GoodsController instance, ReportDialogHelper marketViewFacade) {
        instance.newGoodsMarketViewFacade = marketViewFacade;
    }

    /**
     * The ScreenNavigator goes into its own field, separate from the ScreenRouter held in
     * navigator.
     */
    public static void injectNavigationObserver(GoodsController instance, ScreenNavigator navigationObserver) {
        instance.navigationObserver = navigationObserver;
    }
}
