/*
 * Static setters that fill a MerchantInfoView's analytics, navigator, directions launcher and lazy
 * dialog helper fields by direct assignment; each call overwrites whatever the field held.
 */
package com.velvabex.goods.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.goods.presentation.directions.DirectionsLauncher;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class MerchantInfoViewMembersInjector {
    public static void injectAnalytics(MerchantInfoView instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    public static void injectNavigator(MerchantInfoView instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectMapUtils(MerchantInfoView instance, DirectionsLauncher mapUtils) {
        instance.mapUtils = mapUtils;
    }

    /**
     * Stores the Lazy handle, not a DialogHelper, so the helper is resolved on the view's first
     * get() call.
     */
    public static void injectDialogUtils(MerchantInfoView instance, Lazy<DialogHelper> dialogUtils) {
        instance.dialogUtils = dialogUtils;
    }
}
