/*
 * Assigns a Lazy dialog helper and the router to the blank-card cashout controller. Each method
 * writes one field with no null check, so the two calls work in any order.
 */
package com.velvabex.currency.presentation.dominim.cashout;

import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class ProviderMembersInjector {

    public static void injectProvider(CashoutCardBlankController instance, Lazy<DialogHelper> dialogUtilsProvider) {
        instance.dialogUtils = dialogUtilsProvider;
    }

    public static void injectNavigator(
            CashoutCardBlankController instance,
            ScreenRouter navigator
    ) {
        instance.navigator = navigator;
    }
}
