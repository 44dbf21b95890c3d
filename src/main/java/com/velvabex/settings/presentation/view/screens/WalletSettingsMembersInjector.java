/*
 * Field-injection helpers for SettingsFragment. Each static method assigns one field, in any
 * order. The dialog helper is kept as a dagger Lazy in dialogUtils, so it is only created when
 * get() is first called.
 */
package com.velvabex.settings.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class WalletSettingsMembersInjector {
    public static void injectAnalytics(SettingsFragment settingsFragment, AnalyticsKit analyticsKit) {
        settingsFragment.analyticsKit = analyticsKit;
    }

    public static void injectNavigator(SettingsFragment settingsFragment, ScreenRouter screenRouter) {
        settingsFragment.navigator = screenRouter;
    }

    public static void injectSessionProvider(SettingsFragment settingsFragment, Lazy<DialogHelper> aVar) {
        settingsFragment.dialogUtils = aVar;
    }
}
