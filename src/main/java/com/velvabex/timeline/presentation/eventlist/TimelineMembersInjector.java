package com.velvabex.timeline.presentation.eventlist;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.helper.ui.DialogUtils;
import com.velvabex.navigator.LegacyNavigator;
import com.velvabex.navigator.Navigator;
import com.velvabex.timeline.presentation.adapter.TimelineController;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Each method writes one fragment field directly, with no null check, so those fields must stay
 * visible to this package.
 */
public final class TimelineMembersInjector implements MembersInjector<TimelineFragment> {
    public static void injectController(TimelineFragment instance, TimelineController controller) {
        instance.timelineController = controller;
    }

    public static void injectAnalytics(TimelineFragment instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    public static void injectRouter(TimelineFragment instance, Navigator router) {
        instance.navigator = router;
    }

    public static void injectNavigator(TimelineFragment instance, LegacyNavigator navigator) {
        instance.legacyNavigator = navigator;
    }

    /**
     * The Lazy itself is stored, so DialogUtils is created only when the fragment first calls
     * get().
     */
    public static void injectDialogUtils(TimelineFragment instance, Lazy<DialogUtils> dialogUtils) {
        instance.dialogUtils = dialogUtils;
    }

}
