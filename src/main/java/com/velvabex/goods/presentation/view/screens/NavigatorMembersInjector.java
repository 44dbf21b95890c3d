package com.velvabex.goods.presentation.view.screens;

import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

public final class NavigatorMembersInjector implements MembersInjector<OfferErrorFragment> {
    /**
     * Assigns the router directly into the fragment's field, with no null check.
     */
    public static void injectNavigator(OfferErrorFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
