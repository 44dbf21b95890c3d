/*
 * Static helpers that assign injected dependencies straight onto Top100TemplesFragment fields.
 * Each method writes one field and does nothing else, so those fields must be visible from this
 * package and can be overwritten by a later call.
 */
package com.velvabex.temple.presentation.injection;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.temple.presentation.view.controller.Top100TemplesController;

import dagger.Lazy;

public final class TemplesScreenMembersInjector {
    public static void injectNavigator(Top100TemplesFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectAnalyticsKit(Top100TemplesFragment instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    /**
     * Stores the Lazy wrapper itself, so the DialogHelper is only resolved when the fragment first
     * calls get() on it.
     */
    public static void injectDialogUtils(Top100TemplesFragment instance, Lazy<DialogHelper> dialogUtils) {
        instance.dialogUtils = dialogUtils;
    }

    public static void injectController(Top100TemplesFragment instance, Top100TemplesController controller) {
        instance.controller = controller;
    }
}
