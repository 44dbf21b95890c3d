/*
 * Hands a ProfileShowsFragment its ProfileShowController and ScreenRouter by direct field
 * assignment. Each static method sets one field unchecked, so order is free and repeat calls
 * overwrite.
 */
package com.velvabex.profile.presentation.details;

import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.presentation.view.adapter.ProfileShowController;

public final class ProfileShowFragmentInjector {
    public static void injectController(ProfileShowsFragment instance, ProfileShowController profileShowController) {
        instance.profileShowController = profileShowController;
    }

    public static void injectNavigator(ProfileShowsFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
