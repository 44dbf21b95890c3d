/*
 * Fills a NominationsFragment's navigator, controller, analytics and dialog fields from outside,
 * one static method per field. Each is a plain assignment with no null check, so order does not
 * matter and a repeat call replaces the field.
 */
package com.velvabex.profile.presentation.injection.nominators;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.presentation.view.adapter.NominatorsController;

import dagger.Lazy;

public final class NominatorsFragmentInjector {
    public static void injectNavigator(NominationsFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectController(NominationsFragment instance, NominatorsController controller) {
        instance.controller = controller;
    }

    public static void injectAnalytics(NominationsFragment instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    /**
     * Stores the dagger Lazy itself, not a DialogHelper, so the helper is reached through get()
     * only when it is asked for.
     */
    public static void injectProvider(NominationsFragment instance, Lazy<DialogHelper> dialogUtils) {
        instance.dialogUtils = dialogUtils;
    }
}
