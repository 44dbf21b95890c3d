package com.velvabex.settings.presentation.view.screens;

import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

/**
 * Sets only the navigator field of a NotificationSettingsFragment.
 */
public final class SettingsScreenBaseMembersInjector implements MembersInjector<NotificationSettingsFragment> {
    public static void injectNavigator(NotificationSettingsFragment notificationSettingsFragment, ScreenRouter screenRouter) {
        notificationSettingsFragment.navigator = screenRouter;
    }
}
