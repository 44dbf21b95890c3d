/*
 * Stores a Lazy dialog helper in the zero-exchange view; the helper is created only on the first
 * get().
 */
package com.velvabex.currency.presentation.dominim.cashout;

import com.velvabex.base.datetime.DialogHelper;

import dagger.Lazy;

public final class RouterMembersInjector {
    public static void injectProvider(ZeroDominimExchangeView instance, Lazy<DialogHelper> dialogUtilsProvider) {
        instance.dialogUtils = dialogUtilsProvider;
    }
}
