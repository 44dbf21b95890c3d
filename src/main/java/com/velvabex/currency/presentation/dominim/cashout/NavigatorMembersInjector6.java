/*
 * Stores the given router, without any check, in the cashout controller's navigator field.
 */
package com.velvabex.currency.presentation.dominim.cashout;

import com.velvabex.navigator.ScreenRouter;


public final class NavigatorMembersInjector6 {

    public static void injectNavigator(CashoutController instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
