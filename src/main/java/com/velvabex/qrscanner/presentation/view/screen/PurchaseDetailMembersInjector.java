/*
 * Sets PurchaseDetailScreen's controller field by direct assignment, so that field must stay
 * visible to this package.
 */
package com.velvabex.qrscanner.presentation.view.screen;

import com.velvabex.qrscanner.presentation.view.adapter.PublicApiPurchaseDetailController;


public final class PurchaseDetailMembersInjector {
    public static void injectController(PurchaseDetailScreen instance, PublicApiPurchaseDetailController controller) {
        instance.controller = controller;
    }
}
