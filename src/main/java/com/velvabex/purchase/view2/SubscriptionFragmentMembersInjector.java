/*
 * Static setters that write dependencies straight into DominimSubscriptionFragment's fields, which
 * therefore cannot be private. Each assigns its argument unchanged with no null check and touches
 * a separate field, so call order does not matter; the billing flow launcher goes into
 * purchaseViewFacade.
 */
package com.velvabex.purchase.view2;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.purchase.presentation.view.adapter.DominimSubscriptionsController;
import com.velvabex.purchase.billing3.BillingFlowLauncher;

import dagger.Lazy;

public final class SubscriptionFragmentMembersInjector {
    public static void injectController(DominimSubscriptionFragment instance, DominimSubscriptionsController subscriptionController) {
        instance.controller = subscriptionController;
    }

    public static void injectRouter(DominimSubscriptionFragment instance, BillingFlowLauncher billingFlowLauncher) {
        instance.purchaseViewFacade = billingFlowLauncher;
    }

    public static void injectNavigator(DominimSubscriptionFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectAnalytics(DominimSubscriptionFragment instance, AnalyticsKit analytics) {
        instance.analyticsKit = analytics;
    }

    /**
     * The dialog helper is stored as a dagger Lazy, so it is built only when the fragment first
     * calls get on it, and later calls return that same instance.
     */
    public static void injectErrorHandler(DominimSubscriptionFragment instance, Lazy<DialogHelper> errorHandler) {
        instance.dialogUtils = errorHandler;
    }
}
