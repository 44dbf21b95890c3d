/*
 * Injects four collaborators into the cashout orders fragment by assigning each one to its field.
 * The methods are independent and unchecked, so a null argument simply leaves that field null.
 */
package com.velvabex.currency.presentation.dominim.cashout;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.currency.presentation.view.adapter.DominimCashoutOrdersController;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class CashoutOrdersMembersInjector {

    public static void injectNavigator(DominimCashoutOrdersFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectController(DominimCashoutOrdersFragment instance, DominimCashoutOrdersController ordersController) {
        // Assignment keeps the caller's reference, so the fragment shares this controller instance
        // rather than getting its own.
        instance.ordersController = ordersController;
    }

    public static void injectProvider(DominimCashoutOrdersFragment instance, Lazy<DialogHelper> dialogUtilsProvider) {
        // A field named dialogUtils receives a Lazy, so DialogHelper creation waits for the first
        // get() call.
        instance.dialogUtils = dialogUtilsProvider;
    }

    public static void injectAnalytics(DominimCashoutOrdersFragment instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }
}
