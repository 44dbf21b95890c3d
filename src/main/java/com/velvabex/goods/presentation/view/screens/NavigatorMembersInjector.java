/*
 * Static helper that assigns a ScreenRouter to an OfferErrorFragment's navigator field, replacing
 * any earlier value.
 */
package com.velvabex.goods.presentation.view.screens;

import com.velvabex.navigator.ScreenRouter;


public final class NavigatorMembersInjector {
    public static void injectNavigator(OfferErrorFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
