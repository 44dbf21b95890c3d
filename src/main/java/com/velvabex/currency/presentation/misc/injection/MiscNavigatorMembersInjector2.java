/*
 * Stores the given router, unchecked, in the navigator field of the exchange success view.
 */
package com.velvabex.currency.presentation.misc.injection;

import com.velvabex.navigator.ScreenRouter;


public final class MiscNavigatorMembersInjector2 {

    public static void injectNavigator(DominimExchangeSuccessView instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
