/*
 * Sets the navigator field of a NotificationSettingsFragment to the given router, with no checks.
 */
package com.velvabex.settings.presentation.view.screens;

import com.velvabex.navigator.ScreenRouter;

public final class SettingsScreenBaseMembersInjector {
    public static void injectNavigator(NotificationSettingsFragment notificationSettingsFragment, ScreenRouter screenRouter) {
        notificationSettingsFragment.navigator = screenRouter;
    }
}
