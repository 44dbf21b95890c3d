/*
 * Gives the cashout success fragment its router and a Lazy dialog helper, one plain assignment per
 * method. Neither method checks for null, and they can run in either order.
 */
package com.velvabex.currency.presentation.dominim.cashout;

import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class NavigatorProviderMembersInjector {

    public static void injectNavigator(CashoutSuccessFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectProvider(CashoutSuccessFragment instance, Lazy<DialogHelper> dialogUtilsProvider) {
        instance.dialogUtils = dialogUtilsProvider;
    }
}
