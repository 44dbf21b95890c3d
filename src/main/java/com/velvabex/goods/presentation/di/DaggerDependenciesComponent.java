/*
 * Implements a Dagger component that exposes a `ScreenRouter`, a `Context` and an `AnalyticsKit`
 * by forwarding to provider interfaces supplied through its `Builder`. Nothing is cached: each
 * getter asks its provider again on every call and throws `NullPointerException` if the provider
 * returns null. The builder requires all four dependencies to be set before `build`, otherwise
 * construction fails.
 */
package com.velvabex.goods.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.locationprovider.component.RepositoryProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

public final class DaggerDependenciesComponent implements MerchantInfoComponent.MerchantInfoSubcomponent {

    /**
     * Supplies the `Context` returned by `getContext`.
     */
    private final ContextProvider appComponent;

    /**
     * Supplies the `AnalyticsKit` returned by `getAnalytics`.
     */
    private final AnalyticsProvider analyticsDependency;

    /**
     * Supplies the `ScreenRouter` returned by `getNavigator`.
     */
    private final NavigatorProvider navigatorDependency;

    private DaggerDependenciesComponent(ContextProvider appComponent, NavigatorProvider navigatorDependency, AnalyticsProvider analyticsDependency, RepositoryProvider locationDependency) {
        this.appComponent = appComponent;
        this.navigatorDependency = navigatorDependency;
        this.analyticsDependency = analyticsDependency;
    }

    @Override
    public ScreenRouter getNavigator() {
        // Forwarded on each call. A null from the provider becomes a `NullPointerException`
        // carrying this message rather than leaking to callers.
        ScreenRouter injectedNavigator = navigatorDependency.getNavigator();
        Preconditions.checkNotNull(injectedNavigator, "Cannot return null from a non-@Nullable component method");
        return injectedNavigator;
    }

    @Override
    public Context getContext() {
        // Same forwarding and null check as `getNavigator`, applied to the context.
        Context injectedContext = appComponent.getContext();
        Preconditions.checkNotNull(injectedContext, "Cannot return null from a non-@Nullable component method");
        return injectedContext;
    }

    @Override
    public AnalyticsKit getAnalytics() {
        // Same forwarding and null check, applied to analytics.
        AnalyticsKit injectedAnalyticsKit = analyticsDependency.getAnalytics();
        Preconditions.checkNotNull(injectedAnalyticsKit, "Cannot return null from a non-@Nullable component method");
        return injectedAnalyticsKit;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ContextProvider appComponent;

        private RepositoryProvider locationDependency;

        private NavigatorProvider navigatorDependency;

        private AnalyticsProvider analyticsDependency;

        private Builder() {
        }

        /**
         * Each setter rejects null immediately, and calling it again replaces the earlier value.
         */
        public Builder setAppComponent(ContextProvider appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder setNavigatorDependency(NavigatorProvider navigatorDependency) {
            Preconditions.checkNotNull(navigatorDependency);
            this.navigatorDependency = navigatorDependency;
            return this;
        }

        public Builder setAnalyticsComponent(AnalyticsProvider analyticsDependency) {
            Preconditions.checkNotNull(analyticsDependency);
            this.analyticsDependency = analyticsDependency;
            return this;
        }

        public Builder setLocationComponent(RepositoryProvider localRepositoryProvider) {
            Preconditions.checkNotNull(localRepositoryProvider);
            this.locationDependency = localRepositoryProvider;
            return this;
        }

        /**
         * Each requirement check throws `IllegalStateException` naming the provider class if its
         * setter was never called, so `build` succeeds only after all four setters have run.
         */
        public MerchantInfoComponent.MerchantInfoSubcomponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorDependency, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(analyticsDependency, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(locationDependency, RepositoryProvider.class);
            return new DaggerDependenciesComponent(appComponent, navigatorDependency, analyticsDependency, locationDependency);
        }
    }
}
