/*
 * Fills a ProfileFragment's dependency fields from outside, one static method per field. Each is a
 * plain assignment without null checks, so calls may come in any order and a repeat replaces the
 * value.
 */
package com.velvabex.profile.presentation.details;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.presentation.view.adapter.ProfileController;

import dagger.Lazy;

public final class ProfileTotalFragmentInjector {
    public static void injectAnalytics(ProfileFragment instance, AnalyticsKit analytics) {
        instance.analyticsKit = analytics;
    }

    /**
     * Keeps the Lazy wrapper in dialogUtils, so the DialogHelper is reached on demand through
     * get().
     */
    public static void injectProvider(ProfileFragment instance, Lazy<DialogHelper> dialogUtilsProvider) {
        instance.dialogUtils = dialogUtilsProvider;
    }

    public static void injectController(ProfileFragment instance, ProfileController profileController) {
        instance.profileController = profileController;
    }

    public static void injectNavigator(ProfileFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
