/*
 * Assigns a ScreenRouter and an AnalyticsKit directly to a DonationResultFragment's navigator and
 * analyticsKit fields through static helpers; each helper stores the given value as is, including
 * null.
 */
package com.velvabex.donate.ui.donation;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

public final class DonateFragmentMembersInjector implements MembersInjector<DonationResultFragment> {
    @Override
    public void injectMembers(DonationResultFragment instance) {
    }

    public static void injectNavigator(DonationResultFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectAnalytics(DonationResultFragment instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

}
