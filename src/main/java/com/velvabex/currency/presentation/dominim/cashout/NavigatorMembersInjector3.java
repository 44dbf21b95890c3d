/*
 * Puts the router into the navigator field of the cashout error controller; a null argument is
 * stored unchanged.
 */
package com.velvabex.currency.presentation.dominim.cashout;

import com.velvabex.navigator.ScreenRouter;


public final class NavigatorMembersInjector3 {

    public static void injectNavigator(
            CashoutErrorController instance,
            ScreenRouter navigator
    ) {
        instance.navigator = navigator;
    }
}
