/*
 * Stores the given router, without any check, in the cashout order view's navigator field.
 */
package com.velvabex.currency.presentation.dominim.cashout;

import com.velvabex.navigator.ScreenRouter;


public final class NavigatorMembersInjector {

    public static void injectNavigator(CashoutOrderView instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
