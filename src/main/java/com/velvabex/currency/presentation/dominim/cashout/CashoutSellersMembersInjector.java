/*
 * Assigns the router and the sellers list controller to the cashout sellers fragment, one field
 * per static method, with no checks and no required order.
 */
package com.velvabex.currency.presentation.dominim.cashout;

import com.velvabex.currency.presentation.view.adapter.CashoutSellersController;
import com.velvabex.navigator.ScreenRouter;


public final class CashoutSellersMembersInjector {

    public static void injectNavigator(CashoutSellersFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectController(CashoutSellersFragment instance, CashoutSellersController controller) {
        instance.controller = controller;
    }
}
