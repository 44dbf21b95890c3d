package com.velvabex.locationaccess.fragment;

import com.velvabex.analytics.AnalyticsKit;

import dagger.MembersInjector;

public final class LocationAccessViewMembersInjector implements MembersInjector<FindTempleFragment> {
    /**
     * No null check here; LocationAccessComponent checks before calling.
     */
    public static void injectAnalytics(FindTempleFragment instance, AnalyticsKit analytics) {
        instance.analyticsKit = analytics;
    }

}
