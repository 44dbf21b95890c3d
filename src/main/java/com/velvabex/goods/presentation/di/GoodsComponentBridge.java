/*
 * Assembles the goods market screen's dependency component from ten upstream providers and passes
 * each request for a service to the matching provider. Callers obtain a Builder through builder(),
 * hand it every provider, then call build(), which rejects any provider left unset. The component
 * keeps no state beyond those provider references. Each getter asks its provider again on every
 * call and never caches the result, so a null from a provider surfaces as a NullPointerException
 * at the moment that getter is called.
 */
package com.velvabex.goods.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.goods.di.GoodsProvider;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.locationprovider.component.RepositoryProvider;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.navigator.provider.RouterProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * Implements NewGoodsMarketComponent.NewGoodsMarketScreenComponent by forwarding to its providers,
 * with no scoping or caching of its own.
 */
public final class GoodsComponentBridge implements NewGoodsMarketComponent.NewGoodsMarketScreenComponent {

    /**
     * Set once in the constructor from a Builder whose build() has already confirmed that none of
     * them is null.
     */
    private final ContextProvider appComponent;
    private final NavigatorProvider navigatorComponent;
    private final RouterProvider routerComponent;
    private final AnalyticsProvider analyticsComponent;
    private final ProfileDependencies profileModule;
    private final CoreDependencies settingsComponent;
    private final GoodsProvider goodsModule;
    private final RepositoryProvider locationModule;
    private final com.velvabex.transaction.di.RepositoryProvider transactionModule;
    private final WindowBoundsProvider observerModule;

    /**
     * Only reached from Builder.build(), after the null checks, so the fields never hold null.
     */
    private GoodsComponentBridge(Builder builder) {
        this.appComponent = builder.appComponent;
        this.settingsComponent = builder.settingsComponent;
        this.navigatorComponent = builder.navigatorComponent;
        this.analyticsComponent = builder.analyticsComponent;
        this.routerComponent = builder.routerComponent;
        this.goodsModule = builder.goodsModule;
        this.profileModule = builder.profileModule;
        this.transactionModule = builder.transactionModule;
        this.locationModule = builder.locationModule;
        this.observerModule = builder.observerModule;
    }

    /**
     * Each call returns a new, empty Builder that shares nothing with earlier builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor getSchedulers() {
        // A ThreadExecutor is expected here, but it comes from getApiClient() on the settings
        // dependencies, not from a schedulers provider.
        return Preconditions.checkNotNull(settingsComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getErrorHandler() {
        // The PostExecutionThread returned as the error handler comes from getApiConfig() on the
        // same settings dependencies that supply getSchedulers().
        return Preconditions.checkNotNull(settingsComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        // Returns the ScreenRouter type although the method is named getNavigator, and it reads
        // from the navigator provider; getRouter() below pairs the names the other way round.
        return Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        // Dagger's Preconditions.checkNotNull throws a NullPointerException carrying this message
        // when the provider returns null, rather than letting the null reach the caller.
        return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileProvider() {
        return Preconditions.checkNotNull(profileModule.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getObserver() {
        // The window-bounds observer is fetched again on every call, so any instance sharing
        // depends on how WindowBoundsProvider itself is scoped.
        return Preconditions.checkNotNull(observerModule.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        return Preconditions.checkNotNull(analyticsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TransactionRepository getTransactionProvider() {
        return Preconditions.checkNotNull(transactionModule.transactionRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenNavigator getRouter() {
        // Returns ScreenNavigator from the router provider, the mirror image of getNavigator()
        // above.
        return Preconditions.checkNotNull(routerComponent.getRouter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GoodsDataSource getGoodsProvider() {
        // Goods data is served by GoodsProvider.getGoodsRepository(); the component adds nothing
        // beyond the null check.
        return Preconditions.checkNotNull(goodsModule.getGoodsRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LastLocationRepository getLocationProvider() {
        return Preconditions.checkNotNull(locationModule.getLocationRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Collects the ten providers before build() constructs the component; a setter may be called
     * again to replace an earlier value.
     */
    public static final class Builder {

        private ContextProvider appComponent;
        private NavigatorProvider navigatorComponent;
        private RouterProvider routerComponent;
        private AnalyticsProvider analyticsComponent;
        private ProfileDependencies profileModule;
        private CoreDependencies settingsComponent;
        private GoodsProvider goodsModule;
        private RepositoryProvider locationModule;
        private com.velvabex.transaction.di.RepositoryProvider transactionModule;
        private WindowBoundsProvider observerModule;

        public Builder setAppComponent(ContextProvider component) {
            // Rejects null right away with a NullPointerException, so a null provider fails at set
            // time and never reaches build().
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setNavigatorComponent(NavigatorProvider component) {
            this.navigatorComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setRouterComponent(RouterProvider component) {
            this.routerComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setAnalyticsComponent(AnalyticsProvider component) {
            this.analyticsComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setProfileModule(ProfileDependencies module) {
            this.profileModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setSettingsComponent(CoreDependencies component) {
            this.settingsComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setGoodsModule(GoodsProvider module) {
            this.goodsModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The unqualified RepositoryProvider type here is the location provider; the transaction
         * setter below needs the fully qualified name because the two types share a simple name.
         */
        public Builder setLocationModule(RepositoryProvider locationModule) {
            this.locationModule = Preconditions.checkNotNull(locationModule);
            return this;
        }

        public Builder setTransactionModule(com.velvabex.transaction.di.RepositoryProvider transactionModule) {
            this.transactionModule = Preconditions.checkNotNull(transactionModule);
            return this;
        }

        public Builder setObserverModule(WindowBoundsProvider observerModule) {
            this.observerModule = Preconditions.checkNotNull(observerModule);
            return this;
        }

        /**
         * Dagger's checkBuilderRequirement throws an IllegalStateException naming the class of the
         * first unset provider, checked in the order listed, so for example an unset profile
         * provider is reported only if the four before it are set.
         */
        public NewGoodsMarketComponent.NewGoodsMarketScreenComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(routerComponent, RouterProvider.class);
            Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(profileModule, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(settingsComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(goodsModule, GoodsProvider.class);
            Preconditions.checkBuilderRequirement(locationModule, RepositoryProvider.class);
            Preconditions.checkBuilderRequirement(transactionModule, com.velvabex.transaction.di.RepositoryProvider.class);
            Preconditions.checkBuilderRequirement(observerModule, WindowBoundsProvider.class);
            // Every successful build() yields a separate component, but the provider objects
            // themselves are shared with this builder and with any later builds from it.
            return new GoodsComponentBridge(this);
        }

        /**
         * Private so that instances can only be created through builder().
         */
        private Builder() {

        }
    }
}
