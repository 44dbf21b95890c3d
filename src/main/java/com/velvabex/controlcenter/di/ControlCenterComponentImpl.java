/*
 * Wires the control-center screen's object graph with Dagger's Provider type. The builder accepts
 * one ControlCenterDependencies and passes it to the constructor, where initialize wraps each
 * upstream getter in a small provider and chains those through use-case factories into a single
 * presenter factory. inject then fills a ControlCenterView with the cached presenter and with
 * several objects read directly from the dependencies at injection time. build must run before
 * inject, and the provider fields are assigned once in initialize and never replaced.
 */
package com.velvabex.controlcenter.di;

import com.velvabex.badge.BadgePresenter;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.usecase.GetContainersInBoundsUseCase;
import com.velvabex.container.domain.usecase.GetContainersInBoundsUseCaseFactory;
import com.velvabex.controlcenter.view.ControlCenterPresenter;
import com.velvabex.controlcenter.navigation.NavigationFragmentProvider;
import com.velvabex.controlcenter.factory.ControlCenterPresenterFactory;
import com.velvabex.controlcenter.injector.ControlCenterMembersInjector;
import com.velvabex.controlcenter.presentation.view.ControlCenterView;
import com.velvabex.feed.di.store.FeedRefreshNotifier;
import com.velvabex.feed.domain.factory.MarkUserInteracted;
import com.velvabex.feed.domain.factory.MarkUserInteractedFactory;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.usecase.NearbyGoodsUseCase;
import com.velvabex.goods.domain.usecase.NearbyGoodsUseCaseFactory;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.locationprovider.usecase.GetCachedLocationUseCase;
import com.velvabex.locationprovider.domain.usecase.GetCachedLocationUseCaseFactory;
import com.velvabex.locationprovider.usecase.IsLastLocationStaleUseCase;
import com.velvabex.locationprovider.domain.usecase.IsLastLocationStaleUseCaseFactory;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.domain.usecase.ObserveProfileFactory;
import com.velvabex.push.notification2.NotificationPoster;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the control-center presenter graph from one ControlCenterComponent.ControlCenterDependencies instance and
 * injects it into ControlCenterView. Every upstream object is fetched from that instance on
 * demand. The component keeps no state beyond the dependencies and the providers wired once in
 * initialize.
 */
public final class ControlCenterComponentImpl implements ControlCenterComponent {
    /**
     * Source of every upstream object; inject reads it directly for the observer, analytics,
     * navigator and router, while initialize hands it to each nested provider.
     */
    private final ControlCenterComponent.ControlCenterDependencies dependencies;

    /**
     * Entry point for construction; a component is only obtainable through the builder because the
     * constructor is private.
     */
    public static ControlCenterComponentBuilder builder() {
        return new ControlCenterComponentBuilder();
    }

    /**
     * Collects the single required ControlCenterDependencies; calling controlCenterDependencies
     * twice keeps only the last value.
     */
    public static final class ControlCenterComponentBuilder {
        private ControlCenterComponent.ControlCenterDependencies dependencies;

        private ControlCenterComponentBuilder() {
        }

        public ControlCenterComponentBuilder controlCenterDependencies(ControlCenterComponent.ControlCenterDependencies dependencies) {
            // Rejects null at the setter with a NullPointerException, so build's check only fires
            // when the setter was never called.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public ControlCenterComponent build() {
            // Throws IllegalStateException naming the dependencies type if the setter was skipped;
            // otherwise each build call returns a new component sharing the same dependencies
            // object.
            Preconditions.checkBuilderRequirement(dependencies, ControlCenterComponent.ControlCenterDependencies.class);
            return new ControlCenterComponentImpl(dependencies);
        }
    }

    /**
     * Scoped wrapper around controlCenterRepositoryProvider; inject only ever reads the presenter
     * through this field.
     */
    private Provider<ControlCenterPresenter> presenterProvider;
    private Provider<BadgePresenter> badgeProvider;
    private Provider<NotificationPoster> pushProvider;
    private Provider<ProfileRepository> profileProvider;
    /**
     * Despite its name this holds the ThreadExecutor provider, which initialize passes to every
     * use-case factory.
     */
    private Provider<ThreadExecutor> eventBusProvider;
    /**
     * PostExecutionThread provider, passed alongside eventBusProvider to every use-case factory.
     */
    private Provider<PostExecutionThread> coreEventProvider;
    private Provider<ObserveProfile> profileRepositoryProvider;
    private Provider<ContainerCache> containerProvider;
    private Provider<LastLocationRepository> locationProvider;
    private Provider<GetCachedLocationUseCase> locationUseCaseProvider;
    private Provider<ContainerRepository> containerRepositoryProvider;
    private Provider<GetContainersInBoundsUseCase> containerUseCaseProvider;
    private Provider<FeedRefreshNotifier> feedRepositoryProvider;
    private Provider<MarkUserInteracted> feedUseCaseProvider;
    private Provider<GoodsDataSource> goodsRepositoryProvider;
    private Provider<NearbyGoodsUseCase> goodsUseCaseProvider;
    private Provider<RxSchedulers> baseHostProvider;
    private Provider<AppPreferences> baseAppProvider;
    private Provider<IsLastLocationStaleUseCase> locationRepositoryProvider;
    private Provider<com.velvabex.controlcenter.presentation.factory.ControlCenterPresenter> controlCenterRepositoryProvider;

    /**
     * initialize must run here, before any inject call, because inject dereferences
     * presenterProvider.
     */
    private ControlCenterComponentImpl(ControlCenterComponent.ControlCenterDependencies dependencies) {
        this.dependencies = dependencies;
        initialize(dependencies);
    }

    /**
     * The raw Provider cast at the end needs these suppressions.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ControlCenterComponent.ControlCenterDependencies dependencies) {
        // Leaf providers are created before the factories that take them, since each factory call
        // receives the provider objects by reference at this point.
        this.badgeProvider = new BadgeProvider(dependencies);
        this.pushProvider = new PushProvider(dependencies);
        this.profileProvider = new ProfileProvider(dependencies);
        this.eventBusProvider = new EventBusProvider(dependencies);
        this.coreEventProvider = new CoreEventProvider(dependencies);
        // Wraps the ProfileRepository provider together with the two threading providers into an
        // ObserveProfile provider.
        this.profileRepositoryProvider = ObserveProfileFactory.create(profileProvider, eventBusProvider, coreEventProvider);
        this.containerProvider = new ContainerProvider(dependencies);
        this.locationProvider = new LocationRepositoryProvider(dependencies);
        // locationProvider is reused by three factories (this one, NearbyGoodsUseCaseFactory and
        // IsLastLocationStaleUseCaseFactory), so all three read the same LastLocationRepository
        // source.
        this.locationUseCaseProvider = GetCachedLocationUseCaseFactory.create(locationProvider, eventBusProvider, coreEventProvider);
        this.containerRepositoryProvider = new ContainerRepositoryProvider(dependencies);
        // The container repository goes into this use case, while the separate ContainerCache from
        // containerProvider goes straight to the presenter factory.
        this.containerUseCaseProvider = GetContainersInBoundsUseCaseFactory.create(containerRepositoryProvider, eventBusProvider, coreEventProvider);
        this.feedRepositoryProvider = new FeedRepositoryProvider(dependencies);
        // Argument order differs from the other factories: the threading providers come first and
        // the feed notifier last.
        this.feedUseCaseProvider = MarkUserInteractedFactory.create(eventBusProvider, coreEventProvider, feedRepositoryProvider);
        this.goodsRepositoryProvider = new GoodsRepositoryProvider(dependencies);
        // Takes four providers, combining the goods data source with the last-location repository
        // plus the two threading providers.
        this.goodsUseCaseProvider = NearbyGoodsUseCaseFactory.create(goodsRepositoryProvider, locationProvider, eventBusProvider, coreEventProvider);
        this.baseHostProvider = new BaseHostProvider(dependencies);
        this.baseAppProvider = new BaseAppProvider(dependencies);
        // Stored in a field named locationRepositoryProvider even though it yields
        // IsLastLocationStaleUseCase.
        this.locationRepositoryProvider = IsLastLocationStaleUseCaseFactory.create(locationProvider, eventBusProvider, coreEventProvider);
        // Eleven providers are passed positionally, so their order must match
        // ControlCenterPresenterFactory.create's parameter list; swapping two of the same type
        // would compile but wire the wrong object.
        this.controlCenterRepositoryProvider = ControlCenterPresenterFactory.create(badgeProvider, pushProvider, profileRepositoryProvider, containerProvider, locationUseCaseProvider, containerUseCaseProvider, feedUseCaseProvider, goodsUseCaseProvider, baseHostProvider, baseAppProvider, locationRepositoryProvider);
        // the presenter implementation is exposed as its contract type and kept as a single instance
        this.presenterProvider = DoubleCheck.provider((Provider) controlCenterRepositoryProvider);
    }

    /**
     * Each call injects the given view; repeated calls on different views share the presenter but
     * re-read the other objects from the dependencies.
     */
    @Override
    public void inject(ControlCenterView controlCenterView) {
        injectControlCenterView(controlCenterView);
    }
    private ControlCenterView injectControlCenterView(ControlCenterView instance) {
        // Calling get() here is what first builds the presenter and, through the factory chain,
        // pulls every upstream dependency, so a null from any of them surfaces during this first
        // inject.
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        // These four values bypass the provider fields and are fetched from the dependencies on
        // every inject call, with the same null check as the providers.
        ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(dependencies.getViewObserver(), "Cannot return null from a non-@Nullable component method"));
        ControlCenterMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        // A fresh NavigationFragmentProvider is created per injection and passed through
        // injectPresenter, separate from the presenter set through BaseFragmentInjector above.
        ControlCenterMembersInjector.injectPresenter(instance, new NavigationFragmentProvider());
        // The navigator slot receives dependencies.getNavigator and the router slot below receives
        // dependencies.getRouter.
        ControlCenterMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        ControlCenterMembersInjector.injectRouter(instance, Preconditions.checkNotNull(dependencies.getRouter(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Each nested provider reads its dependency on every get() call rather than at construction. A
     * null from ControlCenterComponent.ControlCenterDependencies therefore surfaces only when the graph is resolved, as a
     * NullPointerException, never when the component is built. Repeated get() calls return
     * whatever the dependencies object currently hands out.
     */
    private static final class BadgeProvider implements Provider<BadgePresenter> {
        private final ControlCenterComponent.ControlCenterDependencies dependencies;

        BadgeProvider(ControlCenterComponent.ControlCenterDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public BadgePresenter get() {
            return Preconditions.checkNotNull(dependencies.getBadgeManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the NotificationPoster that the presenter factory receives as its second argument.
     */
    private static final class PushProvider implements Provider<NotificationPoster> {
        private final ControlCenterComponent.ControlCenterDependencies dependencies;

        PushProvider(ControlCenterComponent.ControlCenterDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public NotificationPoster get() {
            return Preconditions.checkNotNull(dependencies.getPushManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only ObserveProfileFactory, never the presenter factory directly.
     */
    private static final class ProfileProvider implements Provider<ProfileRepository> {
        private final ControlCenterComponent.ControlCenterDependencies dependencies;

        ProfileProvider(ControlCenterComponent.ControlCenterDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Its ThreadExecutor reaches every use case built in initialize, so a null here fails all of
     * them at resolution time.
     */
    private static final class EventBusProvider implements Provider<ThreadExecutor> {
        private final ControlCenterComponent.ControlCenterDependencies dependencies;

        EventBusProvider(ControlCenterComponent.ControlCenterDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(dependencies.getEventBus(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Like EventBusProvider, its result goes into every use-case factory in initialize.
     */
    private static final class CoreEventProvider implements Provider<PostExecutionThread> {
        private final ControlCenterComponent.ControlCenterDependencies dependencies;

        CoreEventProvider(ControlCenterComponent.ControlCenterDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(dependencies.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed straight to the presenter factory, not wrapped in a use case.
     */
    private static final class ContainerProvider implements Provider<ContainerCache> {
        private final ControlCenterComponent.ControlCenterDependencies dependencies;

        ContainerProvider(ControlCenterComponent.ControlCenterDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ContainerCache get() {
            return Preconditions.checkNotNull(dependencies.getContainerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the cached-location, nearby-goods and stale-location use-case factories.
     */
    private static final class LocationRepositoryProvider implements Provider<LastLocationRepository> {
        private final ControlCenterComponent.ControlCenterDependencies dependencies;

        LocationRepositoryProvider(ControlCenterComponent.ControlCenterDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public LastLocationRepository get() {
            return Preconditions.checkNotNull(dependencies.getLocationProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only GetContainersInBoundsUseCaseFactory.
     */
    private static final class ContainerRepositoryProvider implements Provider<ContainerRepository> {
        private final ControlCenterComponent.ControlCenterDependencies dependencies;

        ContainerRepositoryProvider(ControlCenterComponent.ControlCenterDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ContainerRepository get() {
            return Preconditions.checkNotNull(dependencies.getContainerRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only MarkUserInteractedFactory, as its last argument.
     */
    private static final class FeedRepositoryProvider implements Provider<FeedRefreshNotifier> {
        private final ControlCenterComponent.ControlCenterDependencies dependencies;

        FeedRepositoryProvider(ControlCenterComponent.ControlCenterDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public FeedRefreshNotifier get() {
            return Preconditions.checkNotNull(dependencies.getFeedRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Combined with locationProvider inside NearbyGoodsUseCaseFactory.
     */
    private static final class GoodsRepositoryProvider implements Provider<GoodsDataSource> {
        private final ControlCenterComponent.ControlCenterDependencies dependencies;

        GoodsRepositoryProvider(ControlCenterComponent.ControlCenterDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public GoodsDataSource get() {
            return Preconditions.checkNotNull(dependencies.getGoodsRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed directly to the presenter factory, as is BaseAppProvider below.
     */
    private static final class BaseHostProvider implements Provider<RxSchedulers> {
        private final ControlCenterComponent.ControlCenterDependencies dependencies;

        BaseHostProvider(ControlCenterComponent.ControlCenterDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public RxSchedulers get() {
            return Preconditions.checkNotNull(dependencies.getRxSchedulers(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class BaseAppProvider implements Provider<AppPreferences> {
        private final ControlCenterComponent.ControlCenterDependencies dependencies;

        BaseAppProvider(ControlCenterComponent.ControlCenterDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AppPreferences get() {
            return Preconditions.checkNotNull(dependencies.getAppPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
