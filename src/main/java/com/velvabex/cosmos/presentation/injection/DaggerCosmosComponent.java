/*
 * Wires the Cosmos screen's object graph from a single CosmosDependencies instance and injects it
 * into a CosmosController. Building through the Builder stores the dependencies and runs
 * initialize. That step turns each needed dependency getter into a Provider and chains those
 * providers through use-case factories into one memoized presenter provider. At inject time the
 * controller receives that presenter, four collaborators read straight from the dependencies, two
 * Lazy wrappers and a fresh CosmosAdapter. The nested provider classes hold nothing but the
 * dependencies reference, so every get() asks CosmosDependencies again and rejects a null answer.
 */
package com.velvabex.cosmos.presentation.injection;

import android.content.Context;

import com.velvabex.ads.bidding.AdsBidderUseCase;
import com.velvabex.ads.bidding.AdsConfigUseCase;
import com.velvabex.ads.bidding.AdsCoordinatorFactory;
import com.velvabex.ads.bidding.AdsPresenterFactory;
import com.velvabex.ads.factory.wrapped.AdsManager;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.providers.ContainerStateRelay;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.usecase.GetContainerDetailsUseCase;
import com.velvabex.container.domain.usecase.GetContainerDetailsUseCaseFactory;
import com.velvabex.container.usecase.GetContainersNearbyUseCase;
import com.velvabex.container.domain.usecase.GetContainersNearbyUseCaseFactory;
import com.velvabex.container.usecase.GetContainersUseCase;
import com.velvabex.container.domain.usecase.GetContainersUseCaseFactory;
import com.velvabex.cosmos.presentation.injection2.CosmosDependencies;
import com.velvabex.cosmos.presentation.map.MapPresenter;
import com.velvabex.cosmos.presentation.mapper.AdsBidderMapper;
import com.velvabex.cosmos.presentation.mapper.ContextPresenterFactory;
import com.velvabex.cosmos.presentation.mapper.NoArgPresenterFactory;
import com.velvabex.cosmos.presentation.presenter.CosmosPresenter;
import com.velvabex.cosmos.presentation.presenter.CosmosPresenterFactory;
import com.velvabex.cosmos.presentation.adapter.CosmosAdapter;
import com.velvabex.cosmos.presentation.location.CosmosController;
import com.velvabex.cosmos.presentation.location.CosmosFragmentMembersInjector;
import com.velvabex.feed.domain.factory.DeleteTempleComment;
import com.velvabex.feed.domain.factory.FeedCacheFactory;
import com.velvabex.feed.domain.factory.FeedPagingUseCaseFactory;
import com.velvabex.feed.domain.factory.FeedRefreshUseCaseFactory;
import com.velvabex.feed.domain.factory.FeedUseCaseWithProfileFactory;
import com.velvabex.feed.domain.factory.GetTempleCommentCount;
import com.velvabex.feed.domain.factory.PostTempleComment;
import com.velvabex.feed.domain.factory.TempleFeedQuery;
import com.velvabex.feed.domain.factory2.ContainerSubscription;
import com.velvabex.feed.domain.factory2.FeedCacheReaderFactory;
import com.velvabex.feed.domain.factory2.FeedFilterFactory;
import com.velvabex.feed.domain.factory2.GetContainerProfiles;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.gdpr.domain.usecase.GdprControllerFactory;
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.locationprovider.usecase.GetLastLocationUseCase;
import com.velvabex.locationprovider.domain.usecase.GetLastLocationUseCaseFactory;
import com.velvabex.locationprovider.usecase.GetLocationWithTimeoutUseCase;
import com.velvabex.locationprovider.domain.usecase.GetLocationWithTimeoutUseCaseFactory;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.IsProfileVerified;
import com.velvabex.profile.domain.usecase.IsProfileVerifiedFactory;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.domain.usecase.ObserveProfileFactory;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.profile.domain.usecase.SyncSelfProfileFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The only public entry points are builder() and inject. Each component instance keeps its own
 * memoized presenter, so two components built from the same dependencies produce two separate
 * presenters.
 */
public final class DaggerCosmosComponent implements CosmosComponent {

    /**
     * Every provider field is assigned once, in initialize, and never reassigned. Read each field
     * by its declared type rather than its name: baseConfigProvider holds the ThreadExecutor
     * provider and baseStorageProvider holds the PostExecutionThread provider.
     */
    private Provider<AnalyticsKit> analyticsProvider;
    private Provider<RxSchedulers> networkProvider;
    private Provider<FeedRepository> feedDataProvider;
    private Provider<ThreadExecutor> baseConfigProvider;
    private Provider<PostExecutionThread> baseStorageProvider;
    private Provider<ContainerSubscription> feedReducerProvider;
    private Provider<GetContainerProfiles> feedUpdaterProvider;
    private Provider<Context> contextProvider;
    private Provider<AdsBidderMapper> cosmosFactoryProvider;
    private Provider<ContainerCache> containerApiProvider;
    private Provider<ContainerRepository> containerRepositoryProvider;
    private Provider<GetContainerDetailsUseCase> containerSourceProvider;
    private Provider<ContainerStateRelay> containerDataProvider;
    private Provider<GetContainersUseCase> containerLocalProvider;
    private Provider<GetContainersNearbyUseCase> containerStoreProvider;
    private Provider<LastLocationRepository> locationRepositoryProvider;
    private Provider<GetLastLocationUseCase> locationManagerProvider;
    private Provider<AdsManager> adsRepositoryProvider;
    private Provider<AdsConfigUseCase> adsManagerProvider;
    private Provider<AdsBidderUseCase> adsTrackerProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<ObserveProfile> profileFacadeProvider;
    private Provider<SyncSelfProfile> profileCacheProvider;
    private Provider<GetLocationWithTimeoutUseCase> locationServiceProvider;
    private Provider<GdprRepository> gdprRepositoryProvider;
    private Provider<IsRuleAcceptedUseCase> gdprManagerProvider;
    private Provider<GetTempleCommentCount> feedSourceProvider;
    private Provider<TempleFeedQuery> feedCacheProvider;
    private Provider<PostTempleComment> feedRepositoryProvider;
    private Provider<DeleteTempleComment> feedStoreProvider;
    private Provider<IsProfileVerified> profileSourceProvider;
    /**
     * This is the unwrapped presenter factory, and it is not used for injection. Injection goes
     * through the DoubleCheck wrapper in cosmosPresenterProvider, so all controllers injected by
     * this component get one shared instance.
     */
    private Provider<CosmosPresenter> cosmosPresenter;
    private Provider<MapPresenter> cosmosPresenterProvider;
    private Provider<ScreenRouter> navigatorProvider;
    private Provider<DialogHelper> contextWrapperProvider;

    /**
     * Kept so injectFragment can read four members directly on every injection instead of going
     * through providers.
     */
    private final CosmosDependencies dependencies;

    /**
     * Only Builder.build calls this, and only after it has checked that dependencies were
     * supplied.
     */
    private DaggerCosmosComponent(CosmosDependencies dependencies) {
        this.dependencies = dependencies;

        // Every provider field stays null until initialize runs. Without this call, injectFragment
        // would fail with a NullPointerException on cosmosPresenterProvider.get().
        initialize(dependencies);
    }

    /**
     * The suppression covers the raw Provider cast used when the presenter factory is wrapped with
     * DoubleCheck.provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(CosmosDependencies dependencies) {

        // Order matters throughout this method. Each create call receives the provider values the
        // fields hold at that moment. If, say, the feedDataProvider assignment moved below the
        // FeedFilterFactory call, that factory would be handed null.
        this.analyticsProvider = new AnalyticsProvider(dependencies);

        this.networkProvider = new NetworkProvider(dependencies);

        this.feedDataProvider = new FeedDataProvider(dependencies);

        // Most use-case factories below take these two executor providers together. Their argument
        // positions vary between calls, so match each factory's own parameter order when editing.
        this.baseConfigProvider = new BaseStorageProvider(dependencies);

        this.baseStorageProvider = new BaseConfigProvider(dependencies);

        this.feedReducerProvider = FeedFilterFactory.create(this.feedDataProvider, baseConfigProvider, baseStorageProvider);

        // The arguments here run PostExecutionThread, ThreadExecutor, FeedRepository, which is the
        // reverse of the repository-first order used by FeedFilterFactory just above.
        this.feedUpdaterProvider = FeedCacheReaderFactory.create(baseStorageProvider, baseConfigProvider, feedDataProvider);

        this.contextProvider = new ContextProvider(dependencies);

        // The AdsBidderMapper provider is built from the context provider alone; no executors are
        // involved.
        this.cosmosFactoryProvider = ContextPresenterFactory.create(contextProvider);

        // ContainerCache comes from getContainerStore and is handed straight to the presenter
        // factory without a use case.
        this.containerApiProvider = new ContainerApiProvider(dependencies);

        // The ContainerRepository from getContainerCache is shared by the three container use-case
        // factories that follow.
        this.containerRepositoryProvider = new ContainerRepositoryProvider(dependencies);

        this.containerSourceProvider = GetContainerDetailsUseCaseFactory.create(containerRepositoryProvider, baseConfigProvider, baseStorageProvider);

        // The ContainerStateRelay is passed directly to the presenter factory, like the container
        // cache.
        this.containerDataProvider = new ContainerDataProvider(dependencies);

        this.containerLocalProvider = GetContainersUseCaseFactory.create(containerRepositoryProvider, baseConfigProvider, baseStorageProvider);

        this.containerStoreProvider = GetContainersNearbyUseCaseFactory.create(containerRepositoryProvider, baseConfigProvider, baseStorageProvider);

        // This single LastLocationRepository provider feeds two use cases:
        // GetLastLocationUseCaseFactory and GetLocationWithTimeoutUseCaseFactory.
        this.locationRepositoryProvider = new LocationProvider(dependencies);

        this.locationManagerProvider = GetLastLocationUseCaseFactory.create(locationRepositoryProvider, baseConfigProvider, baseStorageProvider);

        this.adsRepositoryProvider = new AdsProvider(dependencies);

        // Both ads use cases are built from the same AdsManager provider and the same executor
        // pair.
        this.adsManagerProvider = AdsCoordinatorFactory.create(baseConfigProvider, baseStorageProvider, adsRepositoryProvider);

        this.adsTrackerProvider = AdsPresenterFactory.create(baseConfigProvider, baseStorageProvider, adsRepositoryProvider);

        // ProfileRepository is used by the three profile use cases and also by
        // FeedUseCaseWithProfileFactory.
        this.profileRepositoryProvider = new ProfileProvider(dependencies);

        this.profileFacadeProvider = ObserveProfileFactory.create(profileRepositoryProvider, baseConfigProvider, baseStorageProvider);

        this.profileCacheProvider = SyncSelfProfileFactory.create(profileRepositoryProvider, baseConfigProvider, baseStorageProvider);

        this.locationServiceProvider = GetLocationWithTimeoutUseCaseFactory.create(locationRepositoryProvider, baseConfigProvider, baseStorageProvider);

        this.gdprRepositoryProvider = new GdprProvider(dependencies);

        this.gdprManagerProvider = GdprControllerFactory.create(gdprRepositoryProvider, baseConfigProvider, baseStorageProvider);

        this.feedSourceProvider = FeedRefreshUseCaseFactory.create(feedDataProvider, baseConfigProvider, baseStorageProvider);

        this.feedCacheProvider = FeedCacheFactory.create(feedDataProvider, baseConfigProvider, baseStorageProvider);

        // This is the only feed factory that needs a second repository, so it takes four providers
        // instead of three.
        this.feedRepositoryProvider = FeedUseCaseWithProfileFactory.create(feedDataProvider, profileRepositoryProvider, baseConfigProvider, baseStorageProvider);

        this.feedStoreProvider = FeedPagingUseCaseFactory.create(feedDataProvider, baseConfigProvider, baseStorageProvider);

        this.profileSourceProvider = IsProfileVerifiedFactory.create(profileRepositoryProvider, baseConfigProvider, baseStorageProvider);

        // The 23 arguments are positional, including the inline NoArgPresenterFactory result. Keep
        // them aligned with CosmosPresenterFactory.create's parameter order whenever a dependency
        // is added or removed.
        this.cosmosPresenter = CosmosPresenterFactory.create(analyticsProvider, networkProvider, feedReducerProvider, feedUpdaterProvider,

                NoArgPresenterFactory.create(),


                cosmosFactoryProvider, containerApiProvider,
                containerSourceProvider, containerDataProvider,
                containerStoreProvider, containerLocalProvider,
                locationManagerProvider, adsManagerProvider,
                adsTrackerProvider, profileFacadeProvider,
                profileCacheProvider, locationServiceProvider,
                gdprManagerProvider, feedSourceProvider,
                feedCacheProvider, feedRepositoryProvider,
                feedStoreProvider, profileSourceProvider);

        // The presenter is created once and shared for the lifetime of this component.
        this.cosmosPresenterProvider = DoubleCheck.provider((Provider) cosmosPresenter);

        // This ScreenRouter provider is not part of the presenter graph. It is only reached
        // through the Lazy injected into the controller.
        this.navigatorProvider = new NavigatorProvider(dependencies);

        // The DialogHelper provider is built from the context provider and, like the router,
        // reaches the controller only as a Lazy.
        this.contextWrapperProvider = ContextFactory.create(contextProvider);
    }

    /**
     * Delegates to injectFragment and discards the returned controller.
     */
    @Override
    public void inject(CosmosController cosmosController) {
        injectFragment(cosmosController);
    }

    /**
     * Members are set in a fixed order, and a null from any dependency throws at that point.
     * Members set before the failure stay set, so a failed injection can leave the controller
     * partly injected.
     */
    private CosmosController injectFragment(CosmosController cosmosController) {
        // The first call on a component builds the presenter; later calls return that same
        // instance. For example, injecting two controllers gives both the identical presenter
        // object.
        BaseFragmentInjector.injectPresenter(cosmosController, cosmosPresenterProvider.get());

        // Read on every injection rather than cached. A null here throws only after the presenter
        // has already been injected.
        WindowBoundsDispatcher activityObserver = this.dependencies.getActivityObserver();

        Preconditions.checkNotNull(activityObserver, "Cannot return null from a non-@Nullable component method");

        ObserverInjector.injectObserver(cosmosController, activityObserver);

        // Analytics is read directly here, while the presenter receives its copy through
        // AnalyticsProvider. Both come from getAnalytics, so they match only if that getter
        // returns the same object each time.
        AnalyticsKit analyticsManager = this.dependencies.getAnalytics();

        Preconditions.checkNotNull(analyticsManager, "Cannot return null from a non-@Nullable component method");

        CosmosFragmentMembersInjector.injectAnalytics(cosmosController, analyticsManager);

        // getNavigationRouter supplies a ScreenNavigator and is read eagerly. It is separate from
        // getRouter's ScreenRouter, which is injected lazily below.
        ScreenNavigator navigationRouter = this.dependencies.getNavigationRouter();

        Preconditions.checkNotNull(navigationRouter, "Cannot return null from a non-@Nullable component method");

        CosmosFragmentMembersInjector.injectNavigationObserver(cosmosController, navigationRouter);

        ActivityLifecycleObserver activityLifecycleObserver = this.dependencies.getActivityLifecycleObserver();

        Preconditions.checkNotNull(activityLifecycleObserver, "Cannot return null from a non-@Nullable component method");

        CosmosFragmentMembersInjector.injectLifecycleObserver(cosmosController, activityLifecycleObserver);

        // Each injection creates a new Lazy. Its first get() calls NavigatorProvider, which reads
        // getRouter, and caches that result inside the Lazy. A null from getRouter therefore
        // surfaces at that first get(), not here.
        CosmosFragmentMembersInjector.injectNavigatorProvider(cosmosController, DoubleCheck.lazy(navigatorProvider));

        // Same pattern for DialogHelper: the Lazy resolves contextWrapperProvider on its first
        // get() and returns the cached value afterwards.
        CosmosFragmentMembersInjector.injectViewModelProvider(cosmosController, DoubleCheck.lazy(contextWrapperProvider));

        // A new adapter is created on each injection, so two controllers never share a delegate.
        CosmosFragmentMembersInjector.injectDelegate(cosmosController, new CosmosAdapter());

        return cosmosController;
    }

    /**
     * Takes one required input. dependencies may be called more than once; the last value passed
     * wins.
     */
    public final static class Builder {
        private CosmosDependencies builderDependencies;

        public Builder dependencies(CosmosDependencies dependencies) {
            // A null argument throws NullPointerException immediately instead of failing later in
            // build.
            Preconditions.checkNotNull(dependencies);

            this.builderDependencies = dependencies;

            return this;
        }

        /**
         * Private; obtain instances through builder().
         */
        private Builder() {
        }

        public CosmosComponent build() {
            // Throws IllegalStateException naming CosmosDependencies if dependencies was never
            // called.
            Preconditions.checkBuilderRequirement(builderDependencies, CosmosDependencies.class);

            // Each build call returns a new component with its own presenter memo.
            return new DaggerCosmosComponent(builderDependencies);
        }
    }

    /**
     * Returns a fresh Builder each time; builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Supplies AnalyticsKit from getAnalytics with no caching of its own; memoizing, where needed,
     * comes from wrappers such as DoubleCheck. Every nested provider below follows this same
     * pattern with a different getter.
     */
    private static class AnalyticsProvider implements Provider<AnalyticsKit> {
        private final CosmosDependencies dependencies;

        AnalyticsProvider(CosmosDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AnalyticsKit get() {
            AnalyticsKit instance = this.dependencies.getAnalytics();

            // A null result throws NullPointerException with this message, since the component
            // method is declared non-nullable.
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");

            return instance;
        }
    }

    /**
     * Supplies the PostExecutionThread from getComposer. Its instance is stored in the
     * baseStorageProvider field.
     */
    private static class BaseConfigProvider implements Provider<PostExecutionThread> {
        private final CosmosDependencies dependencies;

        BaseConfigProvider(CosmosDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread instance = this.dependencies.getComposer();

            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");

            return instance;
        }
    }

    /**
     * Supplies the ThreadExecutor from getSchedulers. Its instance is stored in the
     * baseConfigProvider field.
     */
    private static class BaseStorageProvider implements Provider<ThreadExecutor> {
        private final CosmosDependencies dependencies;

        BaseStorageProvider(CosmosDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor instance = this.dependencies.getSchedulers();

            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");

            return instance;
        }
    }

    /**
     * Supplies the ContainerCache from getContainerStore, which the presenter factory receives
     * directly.
     */
    private static class ContainerApiProvider implements Provider<ContainerCache> {
        private final CosmosDependencies dependencies;

        ContainerApiProvider(CosmosDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ContainerCache get() {
            ContainerCache instance = this.dependencies.getContainerStore();

            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");

            return instance;
        }
    }

    /**
     * Supplies the ContainerStateRelay from getContainerRepository, which the presenter factory
     * receives directly.
     */
    private static class ContainerDataProvider implements Provider<ContainerStateRelay> {
        private final CosmosDependencies dependencies;

        ContainerDataProvider(CosmosDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ContainerStateRelay get() {
            ContainerStateRelay instance = this.dependencies.getContainerRepository();

            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");

            return instance;
        }
    }

    /**
     * Supplies the ContainerRepository from getContainerCache, shared by the three container
     * use-case factories.
     */
    private static class ContainerRepositoryProvider implements Provider<ContainerRepository> {
        private final CosmosDependencies dependencies;

        ContainerRepositoryProvider(CosmosDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ContainerRepository get() {
            ContainerRepository instance = this.dependencies.getContainerCache();

            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");

            return instance;
        }
    }

    /**
     * Supplies the Context. Both factories that take it, the mapper factory and ContextFactory,
     * re-read it through this provider on each get().
     */
    private static class ContextProvider implements Provider<Context> {
        private final CosmosDependencies dependencies;

        ContextProvider(CosmosDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            Context instance = this.dependencies.getContext();

            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");

            return instance;
        }
    }

    /**
     * Supplies the FeedRepository from getFeedRepository, which six feed factories take.
     */
    private static class FeedDataProvider implements Provider<FeedRepository> {
        private final CosmosDependencies dependencies;

        FeedDataProvider(CosmosDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public FeedRepository get() {
            FeedRepository instance = this.dependencies.getFeedRepository();

            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");

            return instance;
        }
    }

    /**
     * Supplies the GdprRepository used by GdprControllerFactory.
     */
    private static class GdprProvider implements Provider<GdprRepository> {
        private final CosmosDependencies dependencies;

        GdprProvider(CosmosDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public GdprRepository get() {
            GdprRepository instance = this.dependencies.getGdprRepository();

            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");

            return instance;
        }
    }

    /**
     * Supplies the LastLocationRepository from getLocationProvider to both location use cases.
     */
    private static class LocationProvider implements Provider<LastLocationRepository> {
        private final CosmosDependencies dependencies;

        LocationProvider(CosmosDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public LastLocationRepository get() {
            LastLocationRepository instance = this.dependencies.getLocationProvider();

            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");

            return instance;
        }
    }

    /**
     * Supplies the ScreenRouter from getRouter. It is reached only through the Lazy injected into
     * the controller.
     */
    private static class NavigatorProvider implements Provider<ScreenRouter> {
        private final CosmosDependencies dependencies;

        NavigatorProvider(CosmosDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ScreenRouter get() {
            ScreenRouter instance = this.dependencies.getRouter();

            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");

            return instance;
        }
    }

    /**
     * Supplies the RxSchedulers from getAppConfig, passed straight to the presenter factory.
     */
    private static class NetworkProvider implements Provider<RxSchedulers> {
        private final CosmosDependencies dependencies;

        NetworkProvider(CosmosDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public RxSchedulers get() {
            RxSchedulers instance = this.dependencies.getAppConfig();

            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");

            return instance;
        }
    }

    /**
     * Supplies the ProfileRepository from getProfileProvider to the four factories that need
     * profiles.
     */
    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final CosmosDependencies dependencies;

        ProfileProvider(CosmosDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ProfileRepository get() {
            ProfileRepository instance = this.dependencies.getProfileProvider();

            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");

            return instance;
        }
    }

    /**
     * Supplies the AdsManager from getAdsRepository to both ads use-case factories.
     */
    private static class AdsProvider implements Provider<AdsManager> {
        private final CosmosDependencies dependencies;

        AdsProvider(CosmosDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AdsManager get() {
            AdsManager instance = this.dependencies.getAdsRepository();

            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");

            return instance;
        }
    }
}
