/*
 * Implements ControlCenterDependencies by forwarding each getter to one of the feature-level
 * provider or dependency objects handed to its builder, so ControlCenterComponentImpl can obtain
 * everything through one interface. The builder collects fifteen objects, rejecting null in each
 * setter and checking in build that all were set; the instance keeps thirteen of them. Every
 * getter calls its delegate on each call, stores nothing, and null-checks the result, so a missing
 * object shows up as a NullPointerException when the getter runs rather than when this object is
 * built.
 */
package com.velvabex.controlcenter.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.badge.BadgeComponentProvider;
import com.velvabex.badge.BadgePresenter;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.feed.di.store.FeedRefreshNotifier;
import com.velvabex.feed.component.FeedDependencies;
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
import com.velvabex.push.dependencies.PushDependencies;
import com.velvabex.push.notification2.NotificationPoster;

import dagger.internal.Preconditions;

public final class ControlCenterSubcomponentImpl implements ControlCenterComponent.ControlCenterDependencies {
    /**
     * Answers getRouter; each field below backs exactly one getter except containerDependencies
     * and coreDependencies, which back two and three.
     */
    private final RouterProvider routerProvider;
    private final BadgeComponentProvider badgeComponentProvider;
    private final AnalyticsProvider analyticsProvider;
    private final PushDependencies pushDependencies;
    private final ContainerDependencies containerDependencies;
    private final ProfileDependencies profileDependencies;
    /**
     * Backs getEventBus, getPostExecutionThread and getRxSchedulers, so all threading and
     * scheduling objects come from this one source.
     */
    private final CoreDependencies coreDependencies;
    private final GoodsProvider goodsProvider;
    private final FeedDependencies feedDependencies;
    private final PreferenceDependencies preferenceDependencies;
    private final RepositoryProvider repositoryProvider;
    private final NavigatorProvider navigatorProvider;
    private final WindowBoundsProvider windowBoundsProvider;

    /**
     * The constructor is private, so this builder is the only way to obtain an instance.
     */
    public static ControlCenterSubcomponentBuilder builder() {
        return new ControlCenterSubcomponentBuilder();
    }

    // the context and client providers are required by the builder but not kept
    private ControlCenterSubcomponentImpl(ContextProvider contextProviderParam, RouterProvider routerProviderParam, BadgeComponentProvider badgeComponentProviderParam, AnalyticsProvider analyticsProviderParam, PushDependencies pushDependenciesParam, ContainerDependencies containerDependenciesParam, RepositoryProvider repositoryProviderParam, ProfileDependencies profileDependenciesParam, CoreDependencies coreDependenciesParam, GoodsProvider goodsProviderParam, FeedDependencies feedDependenciesParam, ClientProvider clientProviderParam, PreferenceDependencies preferenceDependenciesParam, NavigatorProvider navigatorProviderParam, WindowBoundsProvider windowBoundsProviderParam) {
        this.routerProvider = routerProviderParam;
        this.badgeComponentProvider = badgeComponentProviderParam;
        this.analyticsProvider = analyticsProviderParam;
        this.pushDependencies = pushDependenciesParam;
        this.containerDependencies = containerDependenciesParam;
        this.repositoryProvider = repositoryProviderParam;
        this.profileDependencies = profileDependenciesParam;
        this.coreDependencies = coreDependenciesParam;
        this.goodsProvider = goodsProviderParam;
        this.feedDependencies = feedDependenciesParam;
        this.preferenceDependencies = preferenceDependenciesParam;
        this.navigatorProvider = navigatorProviderParam;
        this.windowBoundsProvider = windowBoundsProviderParam;
    }

    /**
     * Setters may be called in any order and each returns the builder for chaining; a second call
     * to the same setter replaces the earlier value.
     */
    public static final class ControlCenterSubcomponentBuilder {
        private ContextProvider contextProvider;
        private RouterProvider routerProvider;
        private BadgeComponentProvider badgeComponentProvider;
        private AnalyticsProvider analyticsProvider;
        private PushDependencies pushDependencies;
        private ContainerDependencies containerDependencies;
        private RepositoryProvider repositoryProvider;
        private ProfileDependencies profileDependencies;
        private CoreDependencies coreDependencies;
        private GoodsProvider goodsProvider;
        private FeedDependencies feedDependencies;
        private ClientProvider clientProvider;
        private PreferenceDependencies preferenceDependencies;
        private NavigatorProvider navigatorProvider;
        private WindowBoundsProvider windowBoundsProvider;

        private ControlCenterSubcomponentBuilder() {
        }

        /**
         * Required by build even though the resulting instance does not keep it; skipping it still
         * makes build throw.
         */
        public ControlCenterSubcomponentBuilder setContextProvider(ContextProvider contextProvider) {
            // A null argument throws NullPointerException here, so a setter is never left holding
            // null after being called.
            this.contextProvider = Preconditions.checkNotNull(contextProvider);
            return this;
        }

        public ControlCenterSubcomponentBuilder setRouterProvider(RouterProvider routerProvider) {
            this.routerProvider = Preconditions.checkNotNull(routerProvider);
            return this;
        }

        public ControlCenterSubcomponentBuilder setBadgeComponentProvider(BadgeComponentProvider badgeComponentProvider) {
            this.badgeComponentProvider = Preconditions.checkNotNull(badgeComponentProvider);
            return this;
        }

        public ControlCenterSubcomponentBuilder setAnalyticsProvider(AnalyticsProvider analyticsProvider) {
            this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
            return this;
        }

        public ControlCenterSubcomponentBuilder setPushDependencies(PushDependencies pushDependencies) {
            this.pushDependencies = Preconditions.checkNotNull(pushDependencies);
            return this;
        }

        public ControlCenterSubcomponentBuilder setContainerDependencies(ContainerDependencies containerDependencies) {
            this.containerDependencies = Preconditions.checkNotNull(containerDependencies);
            return this;
        }

        public ControlCenterSubcomponentBuilder setRepositoryProvider(RepositoryProvider repositoryProvider) {
            this.repositoryProvider = Preconditions.checkNotNull(repositoryProvider);
            return this;
        }

        public ControlCenterSubcomponentBuilder setProfileDependencies(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public ControlCenterSubcomponentBuilder setCoreDependencies(CoreDependencies coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public ControlCenterSubcomponentBuilder setGoodsProvider(GoodsProvider goodsProvider) {
            this.goodsProvider = Preconditions.checkNotNull(goodsProvider);
            return this;
        }

        public ControlCenterSubcomponentBuilder setFeedDependencies(FeedDependencies feedDependencies) {
            this.feedDependencies = Preconditions.checkNotNull(feedDependencies);
            return this;
        }

        /**
         * Like setContextProvider, mandatory for build but not retained by the instance.
         */
        public ControlCenterSubcomponentBuilder setClientProvider(ClientProvider clientProvider) {
            this.clientProvider = Preconditions.checkNotNull(clientProvider);
            return this;
        }

        public ControlCenterSubcomponentBuilder setPreferenceDependencies(PreferenceDependencies preferenceDependencies) {
            this.preferenceDependencies = Preconditions.checkNotNull(preferenceDependencies);
            return this;
        }

        public ControlCenterSubcomponentBuilder setNavigatorProvider(NavigatorProvider navigatorProvider) {
            this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        public ControlCenterSubcomponentBuilder setWindowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
            this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProvider);
            return this;
        }

        /**
         * Checks run in the listed order and the first unset one throws IllegalStateException
         * naming its class; for example, if both clientProvider and windowBoundsProvider are
         * missing, the error names ClientProvider. Each successful call returns a new instance.
         */
        public ControlCenterComponent.ControlCenterDependencies build() {
            Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
            Preconditions.checkBuilderRequirement(routerProvider, RouterProvider.class);
            Preconditions.checkBuilderRequirement(badgeComponentProvider, BadgeComponentProvider.class);
            Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(pushDependencies, PushDependencies.class);
            Preconditions.checkBuilderRequirement(containerDependencies, ContainerDependencies.class);
            Preconditions.checkBuilderRequirement(repositoryProvider, RepositoryProvider.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(goodsProvider, GoodsProvider.class);
            Preconditions.checkBuilderRequirement(feedDependencies, FeedDependencies.class);
            Preconditions.checkBuilderRequirement(clientProvider, ClientProvider.class);
            Preconditions.checkBuilderRequirement(preferenceDependencies, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
            // Arguments are positional and follow the constructor's parameter order
            // (repositoryProvider before profileDependencies, clientProvider before
            // preferenceDependencies), which differs from the field declaration order.
            return new ControlCenterSubcomponentImpl(contextProvider, routerProvider, badgeComponentProvider, analyticsProvider, pushDependencies, containerDependencies, repositoryProvider, profileDependencies, coreDependencies, goodsProvider, feedDependencies, clientProvider, preferenceDependencies, navigatorProvider, windowBoundsProvider);
        }
    }

    /**
     * Returns the ScreenNavigator from routerProvider.getRouter; ControlCenterComponentImpl passes
     * it to injectRouter.
     */
    @Override
    public ScreenNavigator getRouter() {
        return Preconditions.checkNotNull(routerProvider.getRouter(),"Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BadgePresenter getBadgeManager() {
        // The badge component injector is returned as the BadgePresenter, which the component's
        // BadgeProvider hands to the presenter factory.
        return Preconditions.checkNotNull(badgeComponentProvider.getBadgeComponentInjector(),"Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getViewObserver() {
        // Supplies the WindowBoundsDispatcher that ControlCenterComponentImpl injects through
        // ObserverInjector on every inject call.
        return Preconditions.checkNotNull(windowBoundsProvider.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        // Read through analyticsProvider, not coreDependencies, even though coreDependencies also
        // has a getAnalytics used by getRxSchedulers.
        return Preconditions.checkNotNull(analyticsProvider.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationPoster getPushManager() {
        // The NotificationPoster comes from pushDependencies.getConfig.
        return Preconditions.checkNotNull(pushDependencies.getConfig(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Both container getters read the same containerDependencies. The ContainerCache comes from
     * its getContainerStorage, and the ContainerRepository from its getContainerRepository.
     */
    @Override
    public ContainerCache getContainerProvider() {
        return Preconditions.checkNotNull(containerDependencies.getContainerStorage(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ContainerRepository getContainerRepository() {
        return Preconditions.checkNotNull(containerDependencies.getContainerRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LastLocationRepository getLocationProvider() {
        // The LastLocationRepository here is shared by three use cases in the component, so each
        // of them calls this getter separately when resolved.
        return Preconditions.checkNotNull(repositoryProvider.getLocationRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileRepository() {
        // Feeds ObserveProfile through ProfileProvider.
        return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ThreadExecutor getEventBus() {
        // The ThreadExecutor is taken from coreDependencies.getApiClient and flows into every use
        // case the component builds.
        return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
        // The PostExecutionThread comes from coreDependencies.getApiConfig.
        return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RxSchedulers getRxSchedulers() {
        // The RxSchedulers value is taken from coreDependencies.getAnalytics, not from
        // analyticsProvider.
        return Preconditions.checkNotNull(coreDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GoodsDataSource getGoodsRepository() {
        // Combined with the location repository inside the nearby-goods use case.
        return Preconditions.checkNotNull(goodsProvider.getGoodsRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FeedRefreshNotifier getFeedRepository() {
        // The feed notifier is read from feedDependencies.feedStore and consumed by the
        // MarkUserInteracted use case.
        return Preconditions.checkNotNull(feedDependencies.feedStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppPreferences getAppPreferences() {
        // The AppPreferences come from preferenceDependencies.getPreferenceUtils and go straight
        // to the presenter factory.
        return Preconditions.checkNotNull(preferenceDependencies.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        // Returns the ScreenRouter from navigatorProvider.getNavigator; ControlCenterComponentImpl
        // passes it to injectNavigator, so the router and navigator slots come from two separate
        // providers.
        return Preconditions.checkNotNull(navigatorProvider.getNavigator(),"Cannot return null from a non-@Nullable component method");
    }
}
