/*
 * Fills the dependency fields of an already built CosmosController. The constructor only stores
 * six providers. injectMembers then pulls a value from each provider and hands it to a static
 * setter that writes exactly one field. The router and the dialog helper are wrapped with
 * DoubleCheck.lazy, so the controller receives a Lazy that reaches the provider only on its first
 * get() and returns that same object afterwards. The other four dependencies are fetched at
 * injection time. The static setters can also be called on their own to set a single field.
 */
package com.velvabex.cosmos.presentation.location;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.cosmos.presentation.adapter.CosmosAdapter;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CosmosFragmentMembersInjector implements MembersInjector<CosmosController> {

    private final Provider<AnalyticsKit> analyticsKitProvider;
    private final Provider<ScreenRouter> navigatorProvider;
    private final Provider<ScreenNavigator> navigationObserverProvider;
    private final Provider<ActivityLifecycleObserver> lifecycleObserverProvider;
    private final Provider<DialogHelper> dialogHelperProvider;
    private final Provider<CosmosAdapter> delegateProvider;

    /**
     * Nothing is fetched here: each provider is held until injectMembers runs, so building the
     * injector never creates a dependency.
     */
    public CosmosFragmentMembersInjector(Provider<AnalyticsKit> analyticsKitProvider,
            Provider<ScreenRouter> navigatorProvider, Provider<ScreenNavigator> navigationObserverProvider,
            Provider<ActivityLifecycleObserver> lifecycleObserverProvider,
            Provider<DialogHelper> dialogHelperProvider, Provider<CosmosAdapter> delegateProvider) {
        this.analyticsKitProvider = analyticsKitProvider;
        this.navigatorProvider = navigatorProvider;
        this.navigationObserverProvider = navigationObserverProvider;
        this.lifecycleObserverProvider = lifecycleObserverProvider;
        this.dialogHelperProvider = dialogHelperProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public void injectMembers(CosmosController instance) {
        // Each provider is asked once per injected instance, so injecting two controllers makes
        // two get() calls on every eager provider.
        injectAnalytics(instance, analyticsKitProvider.get());
        // The router is wrapped, so it is created on the controller's first navigator.get() and
        // then cached; if the controller never navigates, it is never created.
        injectNavigatorProvider(instance, DoubleCheck.lazy(navigatorProvider));
        injectNavigationObserver(instance, navigationObserverProvider.get());
        injectLifecycleObserver(instance, lifecycleObserverProvider.get());
        // Like the router, the dialog helper is deferred until its first get(), and after that the
        // same DialogHelper is returned for this controller.
        injectViewModelProvider(instance, DoubleCheck.lazy(dialogHelperProvider));
        injectDelegate(instance, delegateProvider.get());
    }

    public static void injectAnalytics(CosmosController instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    public static void injectNavigatorProvider(CosmosController instance, Lazy<ScreenRouter> navigatorProvider) {
        instance.navigator = navigatorProvider;
    }

    public static void injectNavigationObserver(CosmosController instance, ScreenNavigator navigationObserver) {
        instance.navigationObserver = navigationObserver;
    }

    public static void injectLifecycleObserver(CosmosController instance, ActivityLifecycleObserver lifecycleObserver) {
        // The lifecycle observer is written to the controller's field named app.
        instance.app = lifecycleObserver;
    }

    public static void injectViewModelProvider(CosmosController instance, Lazy<DialogHelper> viewModelProvider) {
        // The Lazy goes into the dialogUtils field, so code reading that field must call get() to
        // reach the DialogHelper.
        instance.dialogUtils = viewModelProvider;
    }

    public static void injectDelegate(CosmosController instance, CosmosAdapter delegate) {
        instance.delegate = delegate;
    }

}
