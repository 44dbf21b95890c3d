/*
 * Sets the dependencies of an already constructed ShowView by assigning its fields directly.
 * injectMembers resolves each stored provider and passes the result to a static per-field setter.
 * Those setters can also be called on their own with any value. Every dependency is resolved at
 * injection time except the dialog helper, which is wrapped so that it is only created on first
 * use.
 */
package com.velvabex.show.presentation.showview;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.presentation.view.observer.ControllerChangeDispatcher;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.show.presentation.ui.show.ShowView;
import com.velvabex.show.presentation.view.adapter.ShowController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ShowMembersInjector implements MembersInjector<ShowView> {
    public static void injectNavigator(ShowView view, ScreenRouter router) {
        view.navigator = router;
    }

    public static void injectLifecycleObserver(ShowView view, ControllerChangeDispatcher dispatcher) {
        view.conductorChangeObserver = dispatcher;
    }

    public static void injectNavigationObserver(ShowView view, ScreenNavigator navigator) {
        view.navigationObserver = navigator;
    }

    public static void injectAnalytics(ShowView view, AnalyticsKit analyticsKit) {
        view.analyticsKit = analyticsKit;
    }

    public static void injectBaseProvider(ShowView view, Lazy<DialogHelper> dialogHelper) {
        view.dialogUtils = dialogHelper;
    }

    @Override
    public void injectMembers(ShowView view) {
        // Runs in a fixed order. Each provider's get() is called once per injected view, so
        // separate views share an object only if the provider itself returns the same one.
        injectNavigator(view, this.navigatorProvider.get());
        injectLifecycleObserver(view, this.lifecycleObserverProvider.get());
        injectNavigationObserver(view, this.navigationObserverProvider.get());
        injectAnalytics(view, this.analyticsProvider.get());
        // DoubleCheck.lazy wraps the provider in a Lazy that calls it at most once, on the first
        // get(), and returns the same DialogHelper afterwards. A new Lazy is made for each
        // injectMembers call, so this caching is per view.
        injectBaseProvider(view, DoubleCheck.lazy(this.baseProvider));
        injectController(view, this.showControllerProvider.get());
    }

    private final Provider<ScreenRouter> navigatorProvider;

    private final Provider<ControllerChangeDispatcher> lifecycleObserverProvider;

    private final Provider<ScreenNavigator> navigationObserverProvider;

    private final Provider<AnalyticsKit> analyticsProvider;

    private final Provider<DialogHelper> baseProvider;

    private final Provider<ShowController> showControllerProvider;

    public static void injectController(ShowView view, ShowController controller) {
        view.showController = controller;
    }

    public ShowMembersInjector(Provider<ScreenRouter> navigatorProvider,
            Provider<ControllerChangeDispatcher> lifecycleObserverProvider,
            Provider<ScreenNavigator> navigationObserverProvider,
            Provider<AnalyticsKit> analyticsProvider,
            Provider<DialogHelper> baseProvider,
            Provider<ShowController> showControllerProvider
    ) {
        this.navigatorProvider = navigatorProvider;
        this.lifecycleObserverProvider = lifecycleObserverProvider;
        this.navigationObserverProvider = navigationObserverProvider;
        this.analyticsProvider = analyticsProvider;
        this.baseProvider = baseProvider;
        this.showControllerProvider = showControllerProvider;
    }
}
