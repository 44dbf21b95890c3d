/*
 * Supplies the feed-settings scope with five dependencies, each read from an upstream provider
 * that was handed to a builder. A caller gets a Builder from builder(), sets all seven providers
 * and calls build(). After that, each getter calls the matching upstream accessor at that moment
 * and turns a null result into a NullPointerException. No getter caches its value, so two calls
 * can return different objects whenever the upstream provider does.
 */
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

public final class FeedSettingsComponentImpl implements NewcomerComponent.NewcomerSubcomponent {

    /**
     * Set once in the constructor and never reassigned; each getter below delegates to one of
     * these fields.
     */
    private final NavigatorProvider navigatorComponent;
    private final FeedDependencies feedComponent;
    private final CoreDependencies baseComponent;
    private final WindowBoundsProvider presentationComponent;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private so that instances come only from Builder.build(), which has already rejected every
     * null; the constructor itself performs no checks.
     */
    private FeedSettingsComponentImpl(ContextProvider appComponent,
                                      NavigatorProvider navigatorComponent,
                                      PermissionComponent locationAccessComponent,
                                      AnalyticsProvider analyticsComponent,
                                      FeedDependencies feedComponent,
                                      CoreDependencies baseComponent,
                                      WindowBoundsProvider presentationComponent) {
        this.navigatorComponent = navigatorComponent;

        this.feedComponent = feedComponent;
        this.baseComponent = baseComponent;
        this.presentationComponent = presentationComponent;
    }

    /**
     * The ThreadExecutor is taken from getApiClient() on the core dependencies. The non-null check
     * surfaces a null from upstream here, with the component message, rather than later where the
     * executor is used.
     */
    @Override
    public ThreadExecutor getCoreComponent() {
        return Preconditions.checkNotNull(baseComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The PostExecutionThread comes from getApiConfig() on the same core dependencies object, so
     * both executor getters rely on baseComponent.
     */
    @Override
    public PostExecutionThread getBaseComponent() {
        return Preconditions.checkNotNull(baseComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getObserver() {
        return Preconditions.checkNotNull(presentationComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns whatever repository the feed dependencies hold at call time; if that object starts
     * returning a different repository, callers see the new one.
     */
    @Override
    public FeedRepository getFeedComponent() {
        return Preconditions.checkNotNull(feedComponent.feedRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Mutable builder; every setter returns this builder for chaining, and calling a setter again
     * replaces the earlier value.
     */
    public static final class Builder {
        private ContextProvider appComponent;
        private NavigatorProvider navigatorComponent;
        private PermissionComponent locationAccessComponent;
        private AnalyticsProvider analyticsComponent;
        private FeedDependencies feedComponent;
        private CoreDependencies baseComponent;
        private WindowBoundsProvider presentationComponent;

        private Builder() {
        }

        /**
         * checkNotNull without a message rejects null at the setter call itself, so a null
         * argument fails here with a NullPointerException instead of being reported later by
         * build() as unset.
         */
        public Builder setAppComponent(ContextProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setNavigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public Builder setLocationAccessComponent(PermissionComponent locationAccessComponent) {
            this.locationAccessComponent = Preconditions.checkNotNull(locationAccessComponent);
            return this;
        }

        public Builder setAnalyticsComponent(AnalyticsProvider analyticsComponent) {
            this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
            return this;
        }

        public Builder setFeedComponent(FeedDependencies feedComponent) {
            this.feedComponent = Preconditions.checkNotNull(feedComponent);
            return this;
        }

        public Builder setBaseComponent(CoreDependencies baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public Builder setPresentationComponent(WindowBoundsProvider presentationComponent) {
            this.presentationComponent = Preconditions.checkNotNull(presentationComponent);
            return this;
        }

        /**
         * Each checkBuilderRequirement throws IllegalStateException naming the type of the first
         * unset provider, in the order listed. For example, if only the navigator was never set,
         * the error names NavigatorProvider. The component is constructed only after all seven
         * checks pass.
         */
        public NewcomerComponent.NewcomerSubcomponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(locationAccessComponent, PermissionComponent.class);
            Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(feedComponent, FeedDependencies.class);
            Preconditions.checkBuilderRequirement(baseComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(presentationComponent, WindowBoundsProvider.class);
            return new FeedSettingsComponentImpl(appComponent,
                    navigatorComponent,
                    locationAccessComponent,
                    analyticsComponent,
                    feedComponent,
                    baseComponent,
                    presentationComponent
            );

        }
    }

}
