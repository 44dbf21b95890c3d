/*
 * Field-injection helpers for RequestVerificationScreen. Each static method stores one dependency
 * in one field of the screen, in any order and without checks.
 */
package com.velvabex.settings.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.settings.presentation.view.adapter.RequestVerificationController;

import dagger.Lazy;

public final class RequestVerificationMembersInjector {
    public static void injectAnalytics(RequestVerificationScreen requestVerificationScreen, AnalyticsKit analyticsKit) {
        requestVerificationScreen.analyticsKit = analyticsKit;
    }

    public static void injectController(RequestVerificationScreen requestVerificationScreen, RequestVerificationController requestVerificationController) {
        requestVerificationScreen.controller = requestVerificationController;
    }

    public static void injectNavigator(RequestVerificationScreen requestVerificationScreen, ScreenRouter screenRouter) {
        requestVerificationScreen.navigator = screenRouter;
    }

    /**
     * Keeps the Lazy wrapper in dialogUtils, so no DialogHelper exists until get() is first called
     * on it.
     */
    public static void injectSessionProvider(RequestVerificationScreen requestVerificationScreen, Lazy<DialogHelper> aVar) {
        requestVerificationScreen.dialogUtils = aVar;
    }
}
