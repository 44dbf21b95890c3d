/*
 * Gives the suspended-cashout controller a Lazy dialog helper and the analytics kit. Each method
 * is one unchecked field write, so the two calls are independent and order-free.
 */
package com.velvabex.currency.presentation.dominim.cashout;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;

import dagger.Lazy;

public final class ProviderAnalyticsMembersInjector {

    public static void injectProvider(DominimCashoutSuspendedController instance, Lazy<DialogHelper> dialogUtilsProvider) {
        instance.dialogUtils = dialogUtilsProvider;
    }

    public static void injectAnalytics(DominimCashoutSuspendedController instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }
}
