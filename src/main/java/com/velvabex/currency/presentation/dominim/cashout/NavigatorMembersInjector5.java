/*
 * Puts the router into the navigator field of the pending cashout fragment; a null argument is
 * stored unchanged.
 */
package com.velvabex.currency.presentation.dominim.cashout;

import com.velvabex.navigator.ScreenRouter;


public final class NavigatorMembersInjector5 {

    public static void injectNavigator(
            DominimCashoutPendingFragment instance,
            ScreenRouter navigator
    ) {
        instance.navigator = navigator;
    }
}
