/*
 * Adapts six module-level providers into one set of getters that the purchasers screen component's
 * dependencies are read through: the two executors, analytics, profile repository, goods data
 * source, window-bounds observer and router. Each getter forwards to one stored provider at call
 * time and null-checks the result. Nothing is cached here, so a null from any provider surfaces as
 * NullPointerException at the moment that getter is called. Instances are made only through
 * Builder, which requires all six providers before it builds.
 */
package com.velvabex.goods.presentation.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.goods.di.GoodsProvider;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class GoodsDetailDependenciesImpl implements PurchasersComponent.PurchasersSubcomponent {

    /**
     * All six references are set once in the constructor and never reassigned; the getters read
     * them on every call.
     */
    private final NavigatorProvider navigatorProvider;
    private final AnalyticsProvider analyticsProvider;
    private final CoreDependencies coreDependencies;
    private final GoodsProvider goodsProvider;
    private final ProfileDependencies profileDependencies;
    private final WindowBoundsProvider windowBoundsProvider;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor getSchedulers() {
        // The ThreadExecutor comes from CoreDependencies.getApiClient; this class holds no
        // executor of its own.
        ThreadExecutor provideCache = coreDependencies.getApiClient();
        Preconditions.checkNotNull(provideCache, "Cannot return null from a non-@Nullable component method");
        return provideCache;
    }

    @Override
    public PostExecutionThread getErrorHandler() {
        // The PostExecutionThread is read from CoreDependencies.getApiConfig, so both executor
        // getters depend on the same CoreDependencies object.
        PostExecutionThread provideCacheConfig = coreDependencies.getApiConfig();
        Preconditions.checkNotNull(provideCacheConfig, "Cannot return null from a non-@Nullable component method");
        return provideCacheConfig;
    }

    @Override
    public AnalyticsKit getAnalytics() {
        // Forwards to the AnalyticsProvider each time, so repeated calls return whatever that
        // provider returns at that moment.
        AnalyticsKit analytics = analyticsProvider.getAnalytics();
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
        return analytics;
    }


    @Override
    public ProfileRepository getProfileProvider() {
        // Delegates to ProfileDependencies.getRepository on every call rather than keeping the
        // first result.
        ProfileRepository repository = profileDependencies.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return repository;
    }

    @Override
    public GoodsDataSource getGoodsProvider() {
        // The goods data source comes from GoodsProvider.getGoodsRepository and is null-checked
        // like the other getters.
        GoodsDataSource goodsRepository = goodsProvider.getGoodsRepository();
        Preconditions.checkNotNull(goodsRepository, "Cannot return null from a non-@Nullable component method");
        return goodsRepository;
    }

    @Override
    public WindowBoundsDispatcher getObserver() {
        // Reads the observer from WindowBoundsProvider.windowBoundsObserver each time this getter
        // runs.
        WindowBoundsDispatcher observer = windowBoundsProvider.windowBoundsObserver();
        Preconditions.checkNotNull(observer, "Cannot return null from a non-@Nullable component method");
        return observer;
    }

    @Override
    public ScreenRouter getNavigator() {
        // The router comes from NavigatorProvider.getNavigator, read fresh on each call.
        ScreenRouter navigator = navigatorProvider.getNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        return navigator;
    }

    /**
     * All six parameters have distinct types, so passing them in the wrong order in build fails to
     * compile instead of mixing providers.
     */
    private GoodsDetailDependenciesImpl(NavigatorProvider navigatorProviderParam, AnalyticsProvider analyticsProviderParam, CoreDependencies coreDependenciesParam, GoodsProvider goodsProviderParam, ProfileDependencies profileDependenciesParam, WindowBoundsProvider windowBoundsProviderParam) {
        this.navigatorProvider = navigatorProviderParam;
        this.analyticsProvider = analyticsProviderParam;
        this.coreDependencies = coreDependenciesParam;
        this.goodsProvider = goodsProviderParam;
        this.profileDependencies = profileDependenciesParam;
        this.windowBoundsProvider = windowBoundsProviderParam;
    }

    /**
     * Setters may be called in any order, and calling one again replaces its value; each throws
     * NullPointerException right away on a null argument.
     */
    public static final class Builder {
        private NavigatorProvider navigatorProvider;
        private AnalyticsProvider analyticsProvider;
        private CoreDependencies coreDependencies;
        private GoodsProvider goodsProvider;
        private ProfileDependencies profileDependencies;
        private WindowBoundsProvider windowBoundsProvider;

        public Builder setNavigatorProvider(NavigatorProvider navigatorProvider) {
            this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        private Builder() {
        }

        public Builder setAnalyticsProvider(AnalyticsProvider analyticsProvider) {
            this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
            return this;
        }

        public Builder setCoreDependencies(CoreDependencies coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public Builder setGoodsProvider(GoodsProvider goodsProvider) {
            this.goodsProvider = Preconditions.checkNotNull(goodsProvider);
            return this;
        }

        public Builder setProfileDependencies(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public Builder setWindowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
            this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProvider);
            return this;
        }

        /**
         * Every requirement is checked before construction, in the listed order, so the
         * IllegalStateException names the first missing class; for example, if only the router
         * provider is unset, it names NavigatorProvider. A second build call returns a new
         * instance over the same providers.
         */
        public PurchasersComponent.PurchasersSubcomponent build() {
            Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(goodsProvider, GoodsProvider.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
            return new GoodsDetailDependenciesImpl(navigatorProvider, analyticsProvider, coreDependencies, goodsProvider, profileDependencies, windowBoundsProvider);
        }
    }
}
