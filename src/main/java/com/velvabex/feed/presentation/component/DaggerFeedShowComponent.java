/*
 * Builds the object graph that fills a NomsFeedFragment with its presenter, controller and
 * helpers. Everything comes from a single FeedDependencies supplied through the Builder.
 * initialize runs once in the constructor and chains Provider objects: small inner adapters read
 * each external service from FeedDependencies, the factory classes build use cases on top of them,
 * and FeedPresenterFactory combines those into the presenter. inject then pulls values from that
 * chain and hands them to the fragment's member injectors in a fixed sequence.
 */
package com.velvabex.feed.presentation.component;

import android.content.Context;

import com.velvabex.ads.factory.wrapped.AdsManager;
import com.velvabex.ads.bidding.AdsBidderUseCase;
import com.velvabex.ads.bidding.AdsPresenterFactory;
import com.velvabex.ads.bidding.AdsConfigUseCase;
import com.velvabex.ads.bidding.AdsCoordinatorFactory;
import com.velvabex.ads.bidding.AdsRequestUseCase;
import com.velvabex.ads.bidding.AdsRouterFactory;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.badge.BadgePresenter;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.SingletonFactory;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.feed.domain.factory.CommentPageToggle;
import com.velvabex.feed.domain.factory.CommentPageToggleFactory;
import com.velvabex.feed.domain.factory.DeleteEpisode;
import com.velvabex.feed.domain.factory.FeedSyncUseCaseFactory;
import com.velvabex.feed.domain.factory.FeedFlag;
import com.velvabex.feed.domain.factory.FeedDeleteUseCaseFactory;
import com.velvabex.feed.domain.factory.FeedListQuery;
import com.velvabex.feed.domain.factory.FeedListQueryFactory;
import com.velvabex.feed.domain.factory.FeedStatusQuery;
import com.velvabex.feed.domain.factory.FeedStatusQueryFactory;
import com.velvabex.feed.domain.factory2.SetLastSeenEpisode;
import com.velvabex.feed.domain.factory2.FeedCommenterFactory;
import com.velvabex.feed.presentation.view.FeedView;
import com.velvabex.feed.presentation.component2.FeedDependencies;
import com.velvabex.feed.presentation.factory.FeedPresenter;
import com.velvabex.feed.presentation.factory.FeedPresenterFactory;
import com.velvabex.feed.presentation.injection.FeedMembersInjector;
import com.velvabex.feed.presentation.injection.NomsFeedFragment;
import com.velvabex.feed.presentation.view.controller.FeedShowController;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.gdpr.domain.usecase.GdprControllerFactory;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.notification.repository.NotificationRepository;
import com.velvabex.notification.factory.GetNotifications;
import com.velvabex.notification.factory.NotificationFactory;
import com.velvabex.notification.factory.MarkAsRead;
import com.velvabex.notification.factory.NotificationHelperFactory;
import com.velvabex.notification.data.NotificationSourceFactory;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetNominators;
import com.velvabex.profile.usecase.ProfileHeaderFactory;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.profile.usecase.GetUnreadCountUseCase;
import com.velvabex.profile.domain.usecase.GetUnreadCountUseCaseFactory;
import com.velvabex.profile.usecase.IsBasicProfile;
import com.velvabex.profile.usecase.IsBasicProfileFactory;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.ProfileFeedModelBFactory;
import com.velvabex.profile.usecase.ObserveSelfId;
import com.velvabex.profile.usecase.ProfileEditModelBFactory;
import com.velvabex.search.api2.SearchApi;
import com.velvabex.search.presenter.SearchQueryUseCase;
import com.velvabex.search.presenter.HistoryPresenterFactory;
import com.velvabex.show.presentation.factory.FeedItemViewModelMapper;
import com.velvabex.show.presentation.factory.ShowCompositeFactory;
import com.velvabex.show.presentation.factory.ScopeMapper;
import com.velvabex.show.presentation.factory.ShowHelperFactory;
import com.velvabex.show.presentation.factory.ShowSettingsFactory;
import com.velvabex.show.presentation.factory.ShowStateFactory;
import com.velvabex.show.presentation.factory.ShowViewModelMapper;
import com.velvabex.show.presentation.factory.ShowControllerFactory;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.SelfNominateUseCase;
import com.velvabex.transaction.usecase.TransactionProfileBaseFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements MainShowComponent, and its only public entry point here is inject. Instances can only
 * be created through Builder, because the constructor is private.
 */
public final class DaggerFeedShowComponent implements MainShowComponent {
    /**
     * Each Provider field is assigned exactly once in initialize and never reassigned. Most of
     * them exist only to be passed into later factories, so the order of assignment in initialize
     * matters more than the order in which they are declared.
     */
    private Provider<AdsConfigUseCase> adsConfigUseCaseProvider;
    private Provider<AdsBidderUseCase> adsBidderUseCaseProvider;
    private Provider<FeedStatusQuery> feedStatusQueryProvider;
    private Provider<DeleteEpisode> deleteEpisodeProvider;
    private Provider<ShowViewModelMapper> showViewModelMapperProvider;
    private Provider<FeedItemViewModelMapper> feedItemViewModelMapperProvider;
    private Provider<TransactionRepository> transactionRepositoryProvider;
    private Provider<SelfNominateUseCase> selfNominateUseCaseProvider;
    private Provider<GdprRepository> gdprRepositoryProvider;
    private Provider<IsRuleAcceptedUseCase> isRuleAcceptedUseCaseProvider;
    private Provider<GetNominators> getNominatorsProvider;
    private Provider<FeedFlag> feedFlagProvider;
    private Provider<SetLastSeenEpisode> setLastSeenEpisodeProvider;
    private Provider<BadgePresenter> badgePresenterProvider;
    private Provider<RxSchedulers> preferenceRepositoryProvider;
    private Provider<CommentPageToggle> commentPageToggleProvider;
    private Provider<SearchApi> searchRepositoryProvider;
    private Provider<SearchQueryUseCase> searchQueryUseCaseProvider;
    private Provider<FeedPresenter> feedPresenterProvider;
    private Provider<FeedView> feedViewProvider;
    private Provider<Context> contextProvider;
    private Provider<DialogHelper> dialogHelperProvider;
    private Provider<NotificationRepository> notificationRepositoryProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<GetNotifications> getNotificationsProvider;
    private Provider<MarkAsRead> markAsReadProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<GetOwnProfileUseCase> getOwnProfileUseCaseProvider;
    private Provider<ObserveProfile> observeProfileProvider;
    private Provider<FeedRepository> feedRepositoryProvider;
    private Provider<FeedListQuery> feedListQueryProvider;
    private Provider<ObserveSelfId> observeSelfIdProvider;
    private Provider<IsBasicProfile> isBasicProfileProvider;
    private Provider<GetUnreadCountUseCase> getUnreadCountUseCaseProvider;
    private Provider<AdsManager> adsRepositoryProvider;
    private Provider<AdsRequestUseCase> adsRequestUseCaseProvider;
    /**
     * Kept beyond construction because injectFeedView reads the view observer, analytics,
     * navigator and router directly from it on each injection instead of through a Provider field.
     */
    private final FeedDependencies feedDependencies;

    /**
     * Returns a fresh Builder; setDependencies must be called on it before build, or build fails.
     */
    public static DaggerFeedShowComponent.Builder builder() {
        return new DaggerFeedShowComponent.Builder();
    }

    /**
     * Called once per injection, so each fragment receives its own FeedShowController with a new
     * ScopeMapper rather than a shared one.
     */
    private FeedShowController createFeedShowController() {
        return new FeedShowController(new ScopeMapper());
    }

    /**
     * Stores the dependencies before initialize runs, so the whole provider graph is wired by the
     * time the constructor returns.
     */
    private DaggerFeedShowComponent(FeedDependencies feedDependencies) {
        this.feedDependencies = feedDependencies;
        initialize(feedDependencies);
    }

    /**
     * Order is significant: a provider must be assigned before any later factory call receives it,
     * otherwise the factory would capture a null Provider. Several fields are assigned inside
     * argument expressions (profile, show view model mapper, transaction, GDPR, search, context)
     * for exactly this reason, so they exist before their first use.
     */
    private void initialize(FeedDependencies dependencies) {
        notificationRepositoryProvider = new NotificationProvider(dependencies);
        threadExecutorProvider = new ThreadExecutorProvider(dependencies);
        // Assigns the field and keeps a typed local in one step; the local is handed to
        // NotificationFactory on the next line while the field serves every later factory.
        ExecutionProvider executionProvider = (ExecutionProvider) (postExecutionThreadProvider = new ExecutionProvider(dependencies));
        getNotificationsProvider = NotificationFactory.create(notificationRepositoryProvider, threadExecutorProvider, executionProvider);
        markAsReadProvider = NotificationHelperFactory.create(notificationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        // The profile repository provider is created here, inside the argument, and then reused by
        // the observe, self-id, basic-profile, unread-count, self-nominate and nominator factories
        // below. Moving any of those calls above this line would pass them a null provider.
        getOwnProfileUseCaseProvider = GetOwnProfileUseCaseFactory.create(profileRepositoryProvider = new ProfileProvider(dependencies),
                threadExecutorProvider, postExecutionThreadProvider);
        observeProfileProvider = ProfileFeedModelBFactory.create(profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        // Shared by the list, status, delete-episode, flag, last-seen and comment-toggle
        // factories, all of which are assigned after this line.
        feedRepositoryProvider = new FeedProvider(dependencies);
        feedListQueryProvider = FeedListQueryFactory.create(postExecutionThreadProvider, threadExecutorProvider, feedRepositoryProvider);
        observeSelfIdProvider = ProfileEditModelBFactory.create(profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        isBasicProfileProvider = IsBasicProfileFactory.create(profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        getUnreadCountUseCaseProvider = GetUnreadCountUseCaseFactory.create(profileRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider);
        // Same pattern as the execution provider: the local feeds AdsRouterFactory, and the field
        // feeds the coordinator and presenter factories that follow.
        AdsRepositoryProvider adsProvider = (AdsRepositoryProvider) (adsRepositoryProvider = new AdsRepositoryProvider(dependencies));
        adsRequestUseCaseProvider = AdsRouterFactory.create(threadExecutorProvider, postExecutionThreadProvider, adsProvider);
        adsConfigUseCaseProvider = AdsCoordinatorFactory.create(threadExecutorProvider, postExecutionThreadProvider, adsRepositoryProvider);
        adsBidderUseCaseProvider = AdsPresenterFactory.create(threadExecutorProvider, postExecutionThreadProvider, adsRepositoryProvider);
        feedStatusQueryProvider = FeedStatusQueryFactory.create(threadExecutorProvider, postExecutionThreadProvider, feedRepositoryProvider);
        deleteEpisodeProvider = FeedSyncUseCaseFactory.create(feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        // The inner ShowControllerFactory result is stored in showViewModelMapperProvider while
        // also being passed to ShowCompositeFactory, so both fields refer to the same mapper
        // provider.
        feedItemViewModelMapperProvider = ShowCompositeFactory.create(showViewModelMapperProvider = ShowControllerFactory.create(
                ShowStateFactory.getInstance(), ShowHelperFactory.getInstance()), ShowSettingsFactory.getInstance());
        // The transaction provider is created inline, and the self-nominate use case also receives
        // the profile provider assigned earlier, which is why this line has to stay after it.
        selfNominateUseCaseProvider = TransactionProfileBaseFactory.create(transactionRepositoryProvider = new TransactionProvider(dependencies),
                profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        isRuleAcceptedUseCaseProvider = GdprControllerFactory.create(gdprRepositoryProvider = new GdprProvider(dependencies),
                threadExecutorProvider, postExecutionThreadProvider);
        getNominatorsProvider = ProfileHeaderFactory.create(profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        feedFlagProvider = FeedDeleteUseCaseFactory.create(feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        setLastSeenEpisodeProvider = FeedCommenterFactory.create(feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        badgePresenterProvider = new BadgeProvider(dependencies);
        // Despite the field name, this provider yields RxSchedulers, taken from the dependencies'
        // getDispatcherProvider.
        preferenceRepositoryProvider = new PreferenceProvider(dependencies);
        commentPageToggleProvider = CommentPageToggleFactory.create(feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        searchQueryUseCaseProvider = HistoryPresenterFactory.create(searchRepositoryProvider = new SearchRepositoryProvider(dependencies),
                threadExecutorProvider, postExecutionThreadProvider);
        // The presenter is exposed through its view contract and kept as a single instance.
        feedViewProvider = DoubleCheck.provider((Provider) (feedPresenterProvider = FeedPresenterFactory.create(NotificationSourceFactory.create(),
                getNotificationsProvider, markAsReadProvider, getOwnProfileUseCaseProvider, isBasicProfileProvider, deleteEpisodeProvider,
                observeProfileProvider, getUnreadCountUseCaseProvider, observeSelfIdProvider, adsConfigUseCaseProvider,
                adsBidderUseCaseProvider, adsRequestUseCaseProvider, SingletonFactory.getInstance(), commentPageToggleProvider,
                feedListQueryProvider, feedItemViewModelMapperProvider, selfNominateUseCaseProvider, isRuleAcceptedUseCaseProvider,
                getNominatorsProvider, feedFlagProvider, setLastSeenEpisodeProvider, badgePresenterProvider,
                preferenceRepositoryProvider, feedStatusQueryProvider, searchQueryUseCaseProvider)));
        // The context provider is the last one created, and only the dialog helper factory uses
        // it, so reading the context is deferred until a dialog helper is requested.
        dialogHelperProvider = ContextFactory.create(contextProvider = new ContextProvider(dependencies));
    }

    /**
     * Fills one fragment in a fixed sequence: presenter, window-bounds observer, controller,
     * analytics, lazy dialog helper, then navigation objects. Each external object is checked for
     * null just before it is set, so a missing dependency throws NullPointerException and leaves
     * the fragment partly injected. The same fragment is returned.
     */
    private NomsFeedFragment injectFeedView(NomsFeedFragment fragment) {
        // feedViewProvider is memoized by DoubleCheck.provider, so every fragment injected by this
        // component instance receives the same presenter object. A new component yields a new
        // presenter.
        BaseFragmentInjector.injectPresenter(fragment, feedViewProvider.get());
        WindowBoundsDispatcher windowBoundsDispatcher = feedDependencies.getViewObserver();
        // Preconditions.checkNotNull throws NullPointerException with this message if
        // FeedDependencies hands back null.
        Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method");
        ObserverInjector.inject(fragment, windowBoundsDispatcher);
        FeedMembersInjector.injectController(fragment, createFeedShowController());
        AnalyticsKit analyticsKit = feedDependencies.getAnalyticsTracker();
        Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method");
        FeedMembersInjector.injectAnalytics(fragment, analyticsKit);
        // A new DoubleCheck.lazy wrapper is made on every injection, so the dialog helper is built
        // on the fragment's first get call and then cached only within that fragment's Lazy, not
        // across fragments.
        FeedMembersInjector.injectDialogUtils(fragment, DoubleCheck.lazy(dialogHelperProvider));
        ScreenNavigator screenNavigator = feedDependencies.getNavigationController();
        Preconditions.checkNotNull(screenNavigator, "Cannot return null from a non-@Nullable component method");
        FeedMembersInjector.injectRouter(fragment, screenNavigator);
        ScreenRouter screenRouter = feedDependencies.getRouter();
        Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
        FeedMembersInjector.injectNavigator(fragment, screenRouter);
        return fragment;
    }

    /**
     * Discards the returned fragment; callers only rely on the side effect of its fields being
     * set.
     */
    @Override
    public void inject(NomsFeedFragment fragment) {
        injectFeedView(fragment);
    }

    /**
     * The inner adapters from here on follow one shape: each holds the dependencies and calls the
     * matching getter on every get, with no caching, so a getter that returns a different object
     * each time yields a new object on each call. A null result throws NullPointerException.
     */
    private static class ContextProvider implements Provider<Context> {
        private final FeedDependencies dependencies;

        ContextProvider(FeedDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            // Reached only through dialogHelperProvider, so the context is read at the time a
            // dialog helper is created, not when the component is built.
            Context context = dependencies.getContext();
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }

    private static class SearchRepositoryProvider implements Provider<SearchApi> {
        private final FeedDependencies dependencies;

        SearchRepositoryProvider(FeedDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public SearchApi get() {
            // Returns whatever getSearchRouter provides as the SearchApi that backs the search
            // query use case.
            SearchApi repository = dependencies.getSearchRouter();
            Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    private static class PreferenceProvider implements Provider<RxSchedulers> {
        private final FeedDependencies dependencies;

        PreferenceProvider(FeedDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public RxSchedulers get() {
            RxSchedulers repository = dependencies.getDispatcherProvider();
            Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    private static class BadgeProvider implements Provider<BadgePresenter> {
        private final FeedDependencies dependencies;

        BadgeProvider(FeedDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public BadgePresenter get() {
            // The badge object is passed straight into the presenter factory; its lifetime is
            // whatever getBadgeManager returns.
            BadgePresenter presenter = dependencies.getBadgeManager();
            Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable component method");
            return presenter;
        }
    }

    private static class GdprProvider implements Provider<GdprRepository> {
        private final FeedDependencies dependencies;

        GdprProvider(FeedDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public GdprRepository get() {
            // Feeds only the rule-accepted use case.
            GdprRepository repository = dependencies.getGdprRouter();
            Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    private static class TransactionProvider implements Provider<TransactionRepository> {
        private final FeedDependencies dependencies;

        TransactionProvider(FeedDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public TransactionRepository get() {
            TransactionRepository repository = dependencies.getTransactionRouter();
            Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    private static class AdsRepositoryProvider implements Provider<AdsManager> {
        private final FeedDependencies dependencies;

        AdsRepositoryProvider(FeedDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AdsManager get() {
            // Shared by the request, config and bidder use case factories.
            AdsManager repository = dependencies.getAdsRouter();
            Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    private static class FeedProvider implements Provider<FeedRepository> {
        private final FeedDependencies dependencies;

        FeedProvider(FeedDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public FeedRepository get() {
            // Every feed use case in initialize reaches the repository through this get call.
            FeedRepository repository = dependencies.getFeedRepository();
            Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final FeedDependencies dependencies;

        ProfileProvider(FeedDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ProfileRepository get() {
            // Backs every profile-based use case, plus the self-nominate use case that also takes
            // the transaction repository.
            ProfileRepository repository = dependencies.getProfileNavigator();
            Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    private static class ExecutionProvider implements Provider<PostExecutionThread> {
        private final FeedDependencies dependencies;

        ExecutionProvider(FeedDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            // Supplies the PostExecutionThread given to every use case factory in initialize.
            PostExecutionThread thread = dependencies.getErrorHandler();
            Preconditions.checkNotNull(thread, "Cannot return null from a non-@Nullable component method");
            return thread;
        }
    }

    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final FeedDependencies dependencies;

        ThreadExecutorProvider(FeedDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            // Supplies the ThreadExecutor given alongside the post-execution thread to each use
            // case factory.
            ThreadExecutor executor = dependencies.getResourceManager();
            Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable component method");
            return executor;
        }
    }

    private static class NotificationProvider implements Provider<NotificationRepository> {
        private final FeedDependencies dependencies;

        NotificationProvider(FeedDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public NotificationRepository get() {
            // Used by both the get-notifications and mark-as-read factories.
            NotificationRepository repository = dependencies.getNotificationRouter();
            Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    /**
     * Collects the single required dependency. Calling setDependencies again replaces the earlier
     * value, and nothing else can be configured.
     */
    public static final class Builder {
        private FeedDependencies feedDependencies;

        /**
         * Rejects null immediately with NullPointerException, so the failure shows at the call
         * site rather than later in build.
         */
        public DaggerFeedShowComponent.Builder setDependencies(FeedDependencies dependencies) {
            Preconditions.checkNotNull(dependencies);
            this.feedDependencies = dependencies;
            return this;
        }

        /**
         * Private so that construction always goes through DaggerFeedShowComponent.builder.
         */
        private Builder() {
        }

        /**
         * Returns the interface type; each call creates a new component with its own provider
         * graph, and therefore its own memoized presenter.
         */
        public MainShowComponent build() {
            // Throws IllegalStateException when setDependencies was never called, before any
            // provider wiring starts.
            Preconditions.checkBuilderRequirement(feedDependencies, FeedDependencies.class);
            return new DaggerFeedShowComponent(feedDependencies);
        }
    }
}
