/*
 * Writes the given AnalyticsKit directly into the fragment's analyticsKit field, without a null
 * check.
 */
package com.velvabex.locationaccess.fragment;

import com.velvabex.analytics.AnalyticsKit;

public final class LocationAccessViewMembersInjector {
    public static void injectAnalytics(FindTempleFragment instance, AnalyticsKit analytics) {
        instance.analyticsKit = analytics;
    }

}
