/*
 * Stores the given router, unchecked, in the navigator field of the exchange view.
 */
package com.velvabex.currency.presentation.misc.injection;

import com.velvabex.navigator.ScreenRouter;


public final class MiscNavigatorMembersInjector3 {

    public static void injectNavigator(DominimExchangeView instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
