/*
 * Field-injection helpers for ReferralBaseActivity. Each static method assigns one field, in any
 * order. The dialog helper arrives as a dagger Lazy and is stored in presenterProvider, so it is
 * created only on its first get().
 */
package com.velvabex.settings.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class SettingsScreenMembersInjector {
    public static void injectAnalytics(ReferralBaseActivity referralBaseActivity, AnalyticsKit analyticsKit) {
        referralBaseActivity.analyticsKit = analyticsKit;
    }

    public static void injectNavigator(ReferralBaseActivity referralBaseActivity, ScreenRouter screenRouter) {
        referralBaseActivity.navigator = screenRouter;
    }

    public static void injectSessionProvider(ReferralBaseActivity referralBaseActivity, Lazy<DialogHelper> aVar) {
        referralBaseActivity.presenterProvider = aVar;
    }
}
