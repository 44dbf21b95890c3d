/*
 * Sets three dependencies on a BlockchainController by writing directly to its
 * analyticsControllerHelper, router and splashInitializer fields. Each static method writes one
 * field and holds no state, so the methods can be called in any order, and a repeated call
 * replaces the earlier value.
 */
package com.velvabex.presentation.blockchain;

import com.velvabex.analytics.EventLogger;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.splash.SplashPresenter;


public final class PresenterMembersInjector {

    public static void injectAnalyticsControllerHelper(BlockchainController instance, EventLogger analyticsControllerHelper) {
        instance.analyticsControllerHelper = analyticsControllerHelper;
    }

    public static void injectRouter(BlockchainController instance, ScreenRouter router) {
        instance.router = router;
    }

    public static void injectSplashInitializer(BlockchainController instance, SplashPresenter splashInitializer) {
        instance.splashInitializer = splashInitializer;
    }
}
