package com.velvabex.settings.presentation.view.screens;

import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

/**
 * Sets only the navigator field of a DownloadDataFragment.
 */
public final class PrivacySettingsMembersInjector implements MembersInjector<DownloadDataFragment> {
    public static void injectNavigator(DownloadDataFragment downloadDataFragment, ScreenRouter screenRouter) {
        downloadDataFragment.navigator = screenRouter;
    }
}
