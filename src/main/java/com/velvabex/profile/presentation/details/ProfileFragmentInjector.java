/*
 * Fills the dependency fields of a MyProfileView from outside, one static method per field. Each
 * is a single assignment with no null check, so the calls can run in any order and a repeated call
 * simply replaces the field.
 */
package com.velvabex.profile.presentation.details;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.presentation.view.adapter.ProfileController;

import dagger.Lazy;

public final class ProfileFragmentInjector {
    public static void injectAnalytics(MyProfileView instance, AnalyticsKit analytics) {
        instance.analyticsKit = analytics;
    }

    /**
     * The DialogHelper arrives wrapped in a dagger Lazy, and the wrapper itself is stored in
     * profilePresenterProvider, so the view can put off creating it until it calls get().
     */
    public static void injectProvider(MyProfileView instance, Lazy<DialogHelper> provider) {
        instance.profilePresenterProvider = provider;
    }

    public static void injectNavigationObserver(MyProfileView instance, ScreenNavigator navigationObserver) {
        instance.navigationObserver = navigationObserver;
    }

    public static void injectController(MyProfileView instance, ProfileController profileController) {
        instance.profileController = profileController;
    }

    public static void injectNavigator(MyProfileView instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
