/*
 * Sets the navigator field of a StealthModeSettingsFragment to the given router, with no checks.
 */
package com.velvabex.settings.presentation.view.screens;

import com.velvabex.navigator.ScreenRouter;

public final class PrivacyScreenMembersInjector {
    public static void injectNavigator(StealthModeSettingsFragment stealthModeSettingsFragment, ScreenRouter screenRouter) {
        stealthModeSettingsFragment.navigator = screenRouter;
    }
}
