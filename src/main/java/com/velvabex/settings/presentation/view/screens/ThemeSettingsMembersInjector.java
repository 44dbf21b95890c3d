/*
 * Field-injection helpers that write an analytics instance and a router into a
 * ContactSupportController's fields, with no checks and no required order.
 */
package com.velvabex.settings.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenRouter;

public final class ThemeSettingsMembersInjector {
    public static void injectAnalytics(ContactSupportController contactSupportController, AnalyticsKit analyticsKit) {
        contactSupportController.analyticsKit = analyticsKit;
    }

    public static void injectNavigator(ContactSupportController contactSupportController, ScreenRouter screenRouter) {
        contactSupportController.navigator = screenRouter;
    }
}
