/*
 * Field-injection helpers for NewcomerDescriptionFragment. Each static method stores one
 * dependency in the fragment's newcomerController or navigator field, with no checks and no
 * required call order.
 */
package com.velvabex.settings.presentation.view.screens;

import com.velvabex.navigator.ScreenRouter;
import com.velvabex.settings.presentation.view.adapter.NewcomerController;

public final class NewcomerSettingsMembersInjector {
    public static void injectController(NewcomerDescriptionFragment newcomerDescriptionFragment, NewcomerController newcomerController) {
        newcomerDescriptionFragment.newcomerController = newcomerController;
    }

    public static void injectNavigator(NewcomerDescriptionFragment newcomerDescriptionFragment, ScreenRouter screenRouter) {
        newcomerDescriptionFragment.navigator = screenRouter;
    }
}
