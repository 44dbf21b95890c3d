/*
 * Stores a Lazy dialog helper in the exchange controller; the helper is created only on the first
 * get().
 */
package com.velvabex.currency.presentation.dominim.cashout;

import com.velvabex.base.datetime.DialogHelper;

import dagger.Lazy;

public final class ProviderMembersInjector2 {

    public static void injectProvider(DominimExchangeController instance, Lazy<DialogHelper> dialogUtilsProvider) {
        instance.dialogUtils = dialogUtilsProvider;
    }
}
