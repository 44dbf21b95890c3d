/*
 * Field-injection helpers for ProfileEditScreen. Each static method stores one dependency in one
 * field of the screen, with no checks and no required call order.
 */
package com.velvabex.settings.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.photodelegate.intent.PhotoDelegate;
import com.velvabex.settings.presentation.view.adapter.ProfileEditController;

import dagger.Lazy;

public final class ProfileEditMembersInjector {
    public static void injectAnalytics(ProfileEditScreen profileEditScreen, AnalyticsKit analyticsKit) {
        profileEditScreen.analyticsKit = analyticsKit;
    }

    public static void injectController(ProfileEditScreen profileEditScreen, ProfileEditController profileEditController) {
        profileEditScreen.controller = profileEditController;
    }

    public static void injectNavigator(ProfileEditScreen profileEditScreen, ScreenRouter screenRouter) {
        profileEditScreen.navigator = screenRouter;
    }

    public static void injectPhotoDelegate(ProfileEditScreen profileEditScreen, PhotoDelegate photoDelegate) {
        profileEditScreen.photoDelegate = photoDelegate;
    }

    /**
     * The Lazy wrapper itself is stored in dialogUtils, so the DialogHelper is only created when
     * get() is first called on it.
     */
    public static void injectSessionProvider(ProfileEditScreen profileEditScreen, Lazy<DialogHelper> aVar) {
        profileEditScreen.dialogUtils = aVar;
    }
}
