/*
 * Fills three dependency fields of a LocationAccessController. injectMembers fetches the screen
 * navigator and the analytics kit at once. The router is passed as a DoubleCheck.lazy wrapper,
 * created on first use and reused afterwards. Each static setter writes one field and can be
 * called on its own.
 */
package com.velvabex.cosmos.presentation.location;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NavigatorMembersInjector implements MembersInjector<LocationAccessController> {

    private final Provider<ScreenNavigator> navigationObserverProvider;
    private final Provider<ScreenRouter> navigatorProvider;
    private final Provider<AnalyticsKit> analyticsKitProvider;

    /**
     * Only stores the providers; no dependency is created until injectMembers runs.
     */
    public NavigatorMembersInjector(Provider<ScreenNavigator> navigationObserverProvider,
            Provider<ScreenRouter> navigatorProvider, Provider<AnalyticsKit> analyticsKitProvider) {
        this.navigationObserverProvider = navigationObserverProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsKitProvider = analyticsKitProvider;
    }

    @Override
    public void injectMembers(LocationAccessController instance) {
        injectNavigationObserver(instance, navigationObserverProvider.get());
        // The controller's navigator field holds a Lazy, so the ScreenRouter provider is reached
        // only when the controller first calls get().
        injectNavigatorProvider(instance, DoubleCheck.lazy(navigatorProvider));
        injectAnalytics(instance, analyticsKitProvider.get());
    }

    public static void injectNavigationObserver(LocationAccessController instance, ScreenNavigator navigationObserver) {
        instance.navigationObserver = navigationObserver;
    }

    public static void injectNavigatorProvider(LocationAccessController instance, Lazy<ScreenRouter> navigatorProvider) {
        instance.navigator = navigatorProvider;
    }

    public static void injectAnalytics(LocationAccessController instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

}
