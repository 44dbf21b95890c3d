/*
 * Puts the router into the navigator field of the cancel-success controller; a null argument is
 * stored unchanged.
 */
package com.velvabex.currency.presentation.dominim.cashout;

import com.velvabex.navigator.ScreenRouter;


public final class NavigatorMembersInjector2 {

    public static void injectNavigator(
            CashoutCancelSuccessController instance,
            ScreenRouter navigator
    ) {
        instance.navigator = navigator;
    }
}
