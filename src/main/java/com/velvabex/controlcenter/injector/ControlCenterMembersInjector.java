/*
 * Static helpers that each write one collaborator straight into a field of a ControlCenterView.
 * The view lives in another package, so these fields must be public for the assignments to
 * compile.
 */
package com.velvabex.controlcenter.injector;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.controlcenter.navigation.NavigationFragmentProvider;
import com.velvabex.controlcenter.presentation.view.ControlCenterView;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;

public final class ControlCenterMembersInjector {

    public static void injectAnalytics(ControlCenterView controlCenterView, AnalyticsKit appAnalytics) {
        controlCenterView.analyticsKit = appAnalytics;
    }

    /**
     * Sets viewFactory, not a presenter field. Like every method here, it stores the argument as
     * given, null included.
     */
    public static void injectPresenter(ControlCenterView controlCenterView, NavigationFragmentProvider navigationFragmentProvider) {
        controlCenterView.viewFactory = navigationFragmentProvider;
    }

    public static void injectRouter(ControlCenterView controlCenterView, ScreenNavigator screenNavigator) {
        controlCenterView.navigationObserver = screenNavigator;
    }

    public static void injectNavigator(ControlCenterView controlCenterView, ScreenRouter screenRouter) {
        controlCenterView.navigator = screenRouter;
    }

}
