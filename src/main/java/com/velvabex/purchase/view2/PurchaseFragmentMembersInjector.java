/*
 * Static setters that write dependencies straight into DominimPurchaseFragment's fields, which
 * therefore cannot be private. Each assigns its argument as given with no null check, and each
 * touches a separate field, so calls may come in any order; the billing flow launcher goes into
 * purchaseViewFacade and the router into navigator.
 */
package com.velvabex.purchase.view2;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.purchase.presentation.view.adapter.DominimPurchaseController;
import com.velvabex.purchase.billing3.BillingFlowLauncher;


public final class PurchaseFragmentMembersInjector {
    public static void injectRouter(DominimPurchaseFragment instance, BillingFlowLauncher billingFlowLauncher) {
        instance.purchaseViewFacade = billingFlowLauncher;
    }

    public static void injectAnalytics(DominimPurchaseFragment instance, AnalyticsKit analytics) {
        instance.analyticsKit = analytics;
    }

    public static void injectController(DominimPurchaseFragment instance, DominimPurchaseController controller) {
        instance.controller = controller;
    }

    public static void injectNavigator(DominimPurchaseFragment instance, ScreenRouter router) {
        instance.navigator = router;
    }
}
