/*
 * Static helpers write a router, an analytics kit and a lazy DialogHelper straight into a
 * TempleMasterScreen's fields; the instance passed in must be non-null.
 */
package com.velvabex.container.di.injectors;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class ScreenMembersInjector {
    public static void injectNavigator(TempleMasterScreen instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectAnalytics(TempleMasterScreen instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    public static void injectViewModelProvider(TempleMasterScreen instance, Lazy<DialogHelper> dialogUtils) {
        // Stores the Lazy itself, so the DialogHelper is only obtained when the screen first calls
        // get().
        instance.dialogUtils = dialogUtils;
    }
}
