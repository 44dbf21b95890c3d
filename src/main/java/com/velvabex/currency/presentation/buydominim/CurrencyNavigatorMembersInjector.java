/*
 * Sets the router and the event logger on the purchase-completion fragment, one field per static
 * method. A null argument is stored as given, and the two calls do not depend on each other.
 */
package com.velvabex.currency.presentation.buydominim;

import com.velvabex.analytics.EventLogger;
import com.velvabex.navigator.ScreenRouter;


public final class CurrencyNavigatorMembersInjector {

    public static void injectNavigator(
            CompletePurchaseDominimFragment instance,
            ScreenRouter navigator
    ) {
        instance.navigator = navigator;
    }

    public static void injectTracker(CompletePurchaseDominimFragment instance, EventLogger analyticsControllerHelper) {
        instance.analyticsControllerHelper = analyticsControllerHelper;
    }
}
