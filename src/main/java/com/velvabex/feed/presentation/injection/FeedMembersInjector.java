/*
 * Static setters that write injected objects straight into the package-visible fields of a
 * NomsFeedFragment, one field per method. Each method only assigns, with no null check, so the
 * calls can run in any order and a later call overwrites an earlier one.
 */
package com.velvabex.feed.presentation.injection;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.feed.presentation.view.controller.FeedShowController;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class FeedMembersInjector {

    public static void injectController(NomsFeedFragment fragment, FeedShowController feedShowController) {
        fragment.feedShowController = feedShowController;
    }

    public static void injectAnalytics(NomsFeedFragment fragment, AnalyticsKit analyticsKit) {
        fragment.analyticsKit = analyticsKit;
    }

    /**
     * Stored as a Dagger Lazy, so the DialogHelper is built only when the fragment first calls
     * get(), not at injection time.
     */
    public static void injectDialogUtils(NomsFeedFragment fragment, Lazy<DialogHelper> dialogUtils) {
        fragment.dialogUtils = dialogUtils;
    }

    public static void injectNavigator(NomsFeedFragment fragment, ScreenRouter navigator) {
        fragment.navigator = navigator;
    }

    public static void injectRouter(NomsFeedFragment fragment, ScreenNavigator navigationObserver) {
        fragment.navigationObserver = navigationObserver;
    }
}
