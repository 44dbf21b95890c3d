package com.velvabex.settings.presentation.view.screens;

import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

/**
 * Sets only the navigator field of a StealthModeSettingsFragment.
 */
public final class PrivacyScreenMembersInjector implements MembersInjector<StealthModeSettingsFragment> {
    public static void injectNavigator(StealthModeSettingsFragment stealthModeSettingsFragment, ScreenRouter screenRouter) {
        stealthModeSettingsFragment.navigator = screenRouter;
    }
}
