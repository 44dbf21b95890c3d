/*
 * Field-injection helpers for NewcomerPageFragment. Each static method writes one dependency,
 * either the controller or the router, into the fragment's field, with no checks and no required
 * order.
 */
package com.velvabex.settings.presentation.view.screens;

import com.velvabex.navigator.ScreenRouter;
import com.velvabex.settings.presentation.view.adapter.NewcomerController;

public final class NewcomerFragmentMembersInjector {
    public static void injectController(NewcomerPageFragment newcomerPageFragment, NewcomerController newcomerController) {
        newcomerPageFragment.controller = newcomerController;
    }

    public static void injectNavigator(NewcomerPageFragment newcomerPageFragment, ScreenRouter screenRouter) {
        newcomerPageFragment.navigator = screenRouter;
    }
}
