/*
 * Offers static helpers that write a ScreenRouter and an AnalyticsKit straight into a
 * DonationFragment's navigator and analyticsKit fields, so those fields must be visible within
 * this package.
 */
package com.velvabex.donate.ui.donation;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

public final class DonateActivityMembersInjector  implements MembersInjector<DonationFragment> {
    @Override
    public void injectMembers(DonationFragment instance) {
    }

    public static void injectNavigator(DonationFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectAnalytics(DonationFragment instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

}
