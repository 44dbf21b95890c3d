/*
 * Sets the navigator field of a DownloadDataFragment to the given router, with no checks.
 */
package com.velvabex.settings.presentation.view.screens;

import com.velvabex.navigator.ScreenRouter;

public final class PrivacySettingsMembersInjector {
    public static void injectNavigator(DownloadDataFragment downloadDataFragment, ScreenRouter screenRouter) {
        downloadDataFragment.navigator = screenRouter;
    }
}
