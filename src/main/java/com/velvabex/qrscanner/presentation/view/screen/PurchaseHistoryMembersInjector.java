/*
 * Stores the given controller in PublicApiPurchaseHistoryFragment's controller field by direct
 * assignment, replacing any earlier value.
 */
package com.velvabex.qrscanner.presentation.view.screen;

import com.velvabex.qrscanner.presentation.view.adapter.PublicApiPurchaseHistoryController;


public final class PurchaseHistoryMembersInjector {
    public static void injectController(PublicApiPurchaseHistoryFragment instance,
            PublicApiPurchaseHistoryController controller) {
        instance.controller = controller;
    }
}
