/*
 * Supplies the create-post child subcomponent with a context, analytics, location access, thread
 * executors, a screen router and a window-bounds dispatcher, each taken from one of six providers
 * set on the builder. Every accessor forwards to its provider on each call and checks the result
 * for null, so this class keeps no instances of its own beyond the providers. The builder has to
 * receive all six providers before build succeeds, and its setters can run in any order.
 */
package com.velvabex.showconstructor.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

public final class DependencyComponent implements CreatePostChildComponent.CreatePostChildSubcomponent {
    private final ContextProvider baseModule;
    private final AnalyticsProvider analyticsModule;
    private final PermissionComponent locationAccessModule;
    /**
     * Backs two accessors: baseConfig reads getApiClient and baseSettings reads getApiConfig, so
     * the executor and the post-execution thread both come from this one provider.
     */
    private final CoreDependencies presentationModule;
    private final NavigatorProvider navigatorModule;
    private final WindowBoundsProvider resourceModule;

    @Override
    public AnalyticsKit analyticsTracker() {
        return Preconditions.checkNotNull(this.analyticsModule.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LocationAccessFlow locationAccessFlow() {
        // The LocationAccessFlow comes from the permission component's getPermissionRepository; a
        // null there throws NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(this.locationAccessModule.getPermissionRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ThreadExecutor baseConfig() {
        // Returns the ThreadExecutor from getApiClient; like the other accessors, it calls the
        // provider again each time rather than storing the result.
        return Preconditions.checkNotNull(this.presentationModule.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread baseSettings() {
        return Preconditions.checkNotNull(this.presentationModule.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter navigator() {
        return Preconditions.checkNotNull(this.navigatorModule.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context context() {
        return Preconditions.checkNotNull(this.baseModule.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher observerRegistry() {
        // The window-bounds dispatcher is obtained by calling windowBoundsObserver on each
        // request, so whether callers share one dispatcher depends on that provider.
        return Preconditions.checkNotNull(this.resourceModule.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The parameter order differs from the field order, but all six types are distinct, so a
     * swapped argument in build would not compile.
     */
    private DependencyComponent(ContextProvider contextProvider, PermissionComponent permissionComponent, CoreDependencies coreDependencies, NavigatorProvider navigatorProvider, WindowBoundsProvider windowBoundsProvider, AnalyticsProvider analyticsProvider) {
        this.baseModule = contextProvider;
        this.locationAccessModule = permissionComponent;
        this.navigatorModule = navigatorProvider;
        this.resourceModule = windowBoundsProvider;
        this.presentationModule = coreDependencies;
        this.analyticsModule = analyticsProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the providers only until build; the built component copies them into final fields, so
     * later setter calls on this builder do not affect a component that is already built.
     */
    public static final class Builder {
        private AnalyticsProvider analyticsModule;
        private ContextProvider baseModule;
        private NavigatorProvider navigatorModule;
        private PermissionComponent locationAccessModule;
        private CoreDependencies presentationModule;
        private WindowBoundsProvider resourceModule;

        private Builder() {}

        /**
         * Each requirement check throws IllegalStateException naming the missing provider class;
         * the checks run in this order, so only the first unset provider is reported.
         */
        public CreatePostChildComponent.CreatePostChildSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.baseModule, ContextProvider.class);
            Preconditions.checkBuilderRequirement(this.locationAccessModule, PermissionComponent.class);
            Preconditions.checkBuilderRequirement(this.presentationModule, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(this.navigatorModule, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(this.resourceModule, WindowBoundsProvider.class);
            Preconditions.checkBuilderRequirement(this.analyticsModule, AnalyticsProvider.class);
            // The arguments follow the constructor's parameter order, not the builder's field
            // order.
            return new DependencyComponent(this.baseModule, this.locationAccessModule, this.presentationModule, this.navigatorModule, this.resourceModule, this.analyticsModule);
        }

        public Builder setBaseModule(ContextProvider contextProvider) {
            // Setters reject null at once with NullPointerException, and calling one twice
            // replaces the earlier provider.
            this.baseModule = Preconditions.checkNotNull(contextProvider);
            return this;
        }

        public Builder setLocationAccessModule(PermissionComponent permissionComponent) {
            this.locationAccessModule = Preconditions.checkNotNull(permissionComponent);
            return this;
        }

        public Builder setPresentationModule(CoreDependencies coreDependencies) {
            this.presentationModule = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public Builder setNavigatorModule(NavigatorProvider navigatorProvider) {
            this.navigatorModule = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        public Builder setResourceModule(WindowBoundsProvider windowBoundsProvider) {
            this.resourceModule = Preconditions.checkNotNull(windowBoundsProvider);
            return this;
        }

        public Builder setAnalyticsModule(AnalyticsProvider analyticsProvider) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsProvider);
            return this;
        }
    }
}
