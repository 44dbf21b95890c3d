/*
 * Fills three fields of a PostConstructorController: the ScreenRouter, a Lazy DialogHelper and the
 * AnalyticsKit. Each setter only assigns, so calls may come in any order, and calling one again
 * overwrites its earlier value.
 */
package com.velvabex.showconstructor.camera;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class ShowFragmentInjector {
    public static void injectNavigator(PostConstructorController controller, ScreenRouter navigator) {
        controller.navigator = navigator;
    }

    public static void injectViewModelProvider(PostConstructorController target, Lazy<DialogHelper> viewModelProvider) {
        target.dialogUtils = viewModelProvider;
    }

    public static void injectAnalytics(PostConstructorController target, AnalyticsKit analytics) {
        target.analyticsKit = analytics;
    }
}
