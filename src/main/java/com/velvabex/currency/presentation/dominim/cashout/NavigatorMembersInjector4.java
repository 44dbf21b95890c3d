/*
 * Puts the router into the navigator field of the locked-cashout controller; a null argument is
 * stored unchanged.
 */
package com.velvabex.currency.presentation.dominim.cashout;

import com.velvabex.navigator.ScreenRouter;


public final class NavigatorMembersInjector4 {

    public static void injectNavigator(
            CashoutLockedController instance,
            ScreenRouter navigator
    ) {
        instance.navigator = navigator;
    }
}
