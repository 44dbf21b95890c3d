package com.velvabex.timeline.presentation.eventlist;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.timeline.presentation.adapter.TimelineController;

import dagger.Lazy;

/**
 * Each method writes one fragment field directly, with no null check, so those fields must stay
 * visible to this package.
 */
public final class TimelineMembersInjector {
    public static void injectController(TimelineFragment instance, TimelineController controller) {
        instance.timelineController = controller;
    }

    public static void injectAnalytics(TimelineFragment instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    public static void injectRouter(TimelineFragment instance, ScreenRouter router) {
        instance.navigator = router;
    }

    public static void injectNavigator(TimelineFragment instance, ScreenNavigator navigator) {
        instance.legacyNavigator = navigator;
    }

    /**
     * The Lazy itself is stored, so DialogHelper is created only when the fragment first calls
     * get().
     */
    public static void injectDialogHelper(TimelineFragment instance, Lazy<DialogHelper> dialogUtils) {
        instance.dialogUtils = dialogUtils;
    }

}
