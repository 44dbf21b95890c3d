/*
 * Stores the given router, unchecked, in the navigator field of the exchange confirmation view.
 */
package com.velvabex.currency.presentation.misc.injection;

import com.velvabex.navigator.ScreenRouter;


public final class MiscNavigatorMembersInjector {

    public static void injectNavigator(DominimExchangeConfirmView instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
