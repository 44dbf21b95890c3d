/*
 * Sets a ProfileVerificationFragment's navigator and analyticsTracker fields from outside. Each
 * static method is one unchecked assignment, so a repeated call overwrites the earlier value.
 */
package com.velvabex.profile.presentation.details;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenRouter;

public final class ProfileDetailFragmentInjector {
    public static void injectNavigator(ProfileVerificationFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectAnalytics(ProfileVerificationFragment instance, AnalyticsKit analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
