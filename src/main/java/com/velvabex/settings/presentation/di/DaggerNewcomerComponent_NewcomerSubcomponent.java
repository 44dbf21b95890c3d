package com.velvabex.settings.presentation.di;

import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

/**
 * The newcomer screen's dependencies, each read from the component that provides it when asked.
 */
public final class DaggerNewcomerComponent_NewcomerSubcomponent implements NewcomerComponent.NewcomerSubcomponent {
    private final NavigatorProvider navigatorProvider;
    private final FeedDependencies feedDependencies;
    private final CoreDependencies coreDependencies;
    private final WindowBoundsProvider windowBoundsProvider;

    private DaggerNewcomerComponent_NewcomerSubcomponent(NavigatorProvider navigatorProvider,
                                                         FeedDependencies feedDependencies,
                                                         CoreDependencies coreDependencies,
                                                         WindowBoundsProvider windowBoundsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.feedDependencies = feedDependencies;
        this.coreDependencies = coreDependencies;
        this.windowBoundsProvider = windowBoundsProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public PostExecutionThread getBaseComponent() {
        return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ThreadExecutor getCoreComponent() {
        return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FeedRepository getFeedComponent() {
        return Preconditions.checkNotNull(feedDependencies.feedRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getObserver() {
        return Preconditions.checkNotNull(windowBoundsProvider.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private ContextProvider contextProvider;
        private NavigatorProvider navigatorProvider;
        private PermissionComponent permissionComponent;
        private AnalyticsProvider analyticsProvider;
        private FeedDependencies feedDependencies;
        private CoreDependencies coreDependencies;
        private WindowBoundsProvider windowBoundsProvider;

        private Builder() {
        }

        public Builder contextProvider(ContextProvider contextProvider) {
            this.contextProvider = Preconditions.checkNotNull(contextProvider);
            return this;
        }

        public Builder navigatorProvider(NavigatorProvider navigatorProvider) {
            this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        public Builder permissionComponent(PermissionComponent permissionComponent) {
            this.permissionComponent = Preconditions.checkNotNull(permissionComponent);
            return this;
        }

        public Builder analyticsProvider(AnalyticsProvider analyticsProvider) {
            this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
            return this;
        }

        public Builder feedDependencies(FeedDependencies feedDependencies) {
            this.feedDependencies = Preconditions.checkNotNull(feedDependencies);
            return this;
        }

        public Builder coreDependencies(CoreDependencies coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public Builder windowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
            this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProvider);
            return this;
        }

        public NewcomerComponent.NewcomerSubcomponent build() {
            Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(permissionComponent, PermissionComponent.class);
            Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(feedDependencies, FeedDependencies.class);
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
            return new DaggerNewcomerComponent_NewcomerSubcomponent(navigatorProvider, feedDependencies, coreDependencies, windowBoundsProvider);
        }
    }
}
