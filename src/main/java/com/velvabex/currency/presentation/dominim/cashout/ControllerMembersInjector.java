/*
 * Sets the lazily created dialog helper and the router on the cashout receipt view. Each method is
 * a single field assignment, and the two may run in either order.
 */
package com.velvabex.currency.presentation.dominim.cashout;

import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class ControllerMembersInjector {

    public static void injectProvider(CashoutReceiptView instance, Lazy<DialogHelper> dialogUtilsProvider) {
        instance.dialogUtils = dialogUtilsProvider;
    }

    public static void injectNavigator(CashoutReceiptView instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
