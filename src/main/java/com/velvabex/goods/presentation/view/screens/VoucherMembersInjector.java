/*
 * Static setters that fill a SharePostScreen's mAnalyticsKit and navigator fields by direct
 * assignment, one dependency per call, with no checks on the values.
 */
package com.velvabex.goods.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenRouter;


public final class VoucherMembersInjector {
    public static void injectAnalytics(SharePostScreen instance, AnalyticsKit analyticsKit) {
        instance.mAnalyticsKit = analyticsKit;
    }

    public static void injectNavigator(SharePostScreen instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
