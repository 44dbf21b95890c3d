/*
 * Builds the object graph for the show screen from one ShowDependencies instance and uses it to
 * fill a ShowView. Builder.build checks that the dependencies were set, and the constructor then
 * runs initialize, which wires provider objects in three layers. Small adapter classes pull each
 * upstream service out of ShowDependencies. Use-case factories combine those with the two executor
 * providers. All of them feed one presenter provider, which is wrapped so that a single presenter
 * is kept per component. inject passes a view to injectShowFragment, which pushes into it the
 * presenter, several values read straight from ShowDependencies, a lazy dialog helper and a fresh
 * controller.
 */
package com.velvabex.show.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.ControllerChangeDispatcher;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.usecase.GetContainerUseCase;
import com.velvabex.container.domain.usecase.GetContainerUseCaseFactory;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.feed.domain.factory.FeedGroupQueryFactory;
import com.velvabex.feed.domain.factory.FeedGroupQuery;
import com.velvabex.feed.domain.factory.CommentPageToggleFactory;
import com.velvabex.feed.domain.factory.CommentPageToggle;
import com.velvabex.feed.domain.factory.FeedStatusQueryFactory;
import com.velvabex.feed.domain.factory.FeedStatusQuery;
import com.velvabex.feed.domain.factory.FeedResetActionFactory;
import com.velvabex.feed.domain.factory.FeedResetAction;
import com.velvabex.feed.domain.factory.DeleteEpisode;
import com.velvabex.feed.domain.factory.FeedSyncUseCaseFactory;
import com.velvabex.feed.domain.factory.PostDetailQueryFactory;
import com.velvabex.feed.domain.factory.PostDetailQuery;
import com.velvabex.feed.domain.factory2.FeedCacheWriterFactory;
import com.velvabex.feed.domain.factory2.GetProfileFeed;
import com.velvabex.feed.domain.factory2.FeedCommenterFactory;
import com.velvabex.feed.domain.factory2.SetLastSeenEpisode;
import com.velvabex.feed.domain.factory2.FeedFilterFactory;
import com.velvabex.feed.domain.factory2.ContainerSubscription;
import com.velvabex.feed.domain.factory2.FeedLikerFactory;
import com.velvabex.feed.domain.factory2.GetEpisode;
import com.velvabex.feed.domain.factory2.FeedLoaderFactory;
import com.velvabex.feed.domain.factory2.UpdateEpisodeProgress;
import com.velvabex.feed.domain.factory2.FeedPagerFactory;
import com.velvabex.feed.domain.factory2.GetContainerFeed;
import com.velvabex.feed.domain.factory2.FeedPosterFactory;
import com.velvabex.feed.domain.factory2.GetShowFeed;
import com.velvabex.feed.domain.factory2.FeedRefresherFactory;
import com.velvabex.feed.domain.factory2.EpisodeSeekStates;
import com.velvabex.feed.domain.factory2.FeedSyncerFactory;
import com.velvabex.feed.domain.factory2.FollowProfile;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetProfileStatsFactory;
import com.velvabex.profile.usecase.ProfileHeaderFactory;
import com.velvabex.profile.usecase.GetNominators;
import com.velvabex.profile.usecase.GetProfileStats;
import com.velvabex.search.api2.SearchApi;
import com.velvabex.search.presenter.HistoryPresenterFactory;
import com.velvabex.search.presenter.SearchQueryUseCase;
import com.velvabex.show.presentation.di.dependencies.ShowDependencies;
import com.velvabex.show.presentation.factory.ScopeMapper;
import com.velvabex.show.presentation.factory.ShowControllerFactory;
import com.velvabex.show.presentation.factory.ShowHelperFactory;
import com.velvabex.show.presentation.factory.ShowStateFactory;
import com.velvabex.show.presentation.action.ActionPresenterFactory;
import com.velvabex.show.presentation.action.ShowPresenter;
import com.velvabex.show.presentation.factory.ShowViewModelMapper;
import com.velvabex.show.presentation.ui.show.ShowView;
import com.velvabex.show.presentation.showview.ShowMembersInjector;
import com.velvabex.show.presentation.view.adapter.ShowController;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.TransactionProfileBaseFactory;
import com.velvabex.transaction.usecase.FeedShowPayment;
import com.velvabex.transaction.usecase.TransactionProfileFeedBaseAltFactory;
import com.velvabex.transaction.usecase.TransactionProfileFeedBaseFactory;
import com.velvabex.transaction.usecase.SendShowTipUseCase;
import com.velvabex.transaction.usecase.SelfNominateUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A component instance owns one presenter: injecting several views into the same instance gives
 * them the same presenter, while a second component built from the Builder gives a different one.
 */
public final class DaggerShowComponent implements ShowComponent {
    /**
     * Kept after construction because injectShowFragment reads its view-level values (observers,
     * navigators, analytics) straight from this object rather than through provider fields.
     */
    private final ShowDependencies showDependencies;
    /**
     * Every provider field is assigned exactly once, inside initialize, and never reassigned; the
     * constructor runs initialize before the instance is returned, so no caller sees a null
     * provider.
     */
    private Provider<ProfileRepository> profileServiceProvider;
    /**
     * Supplies the ThreadExecutor; together with the PostExecutionThread provider on the next line
     * it goes into most factory calls in initialize, always alongside a repository provider.
     */
    private Provider<ThreadExecutor> baseEventBusProvider;
    private Provider<PostExecutionThread> baseEventProvider;
    private Provider<GetProfileStats> profileModelProvider;
    private Provider<FeedRepository> feedServiceProvider;
    private Provider<ContainerSubscription> feedListProvider;
    private Provider<GetContainerFeed> feedDetailProvider;
    private Provider<FollowProfile> feedUserProvider;
    private Provider<GetProfileFeed> feedTagProvider;
    private Provider<PostDetailQuery> feedProvider;
    private Provider<GetShowFeed> feedMediaProvider;
    private Provider<GetEpisode> feedCategoryProvider;
    private Provider<ShowViewModelMapper> showRouterProvider;
    private Provider<TransactionRepository> transactionServiceProvider;
    private Provider<FeedShowPayment> transactionRepositoryProvider;
    private Provider<UpdateEpisodeProgress> feedSourceProvider;
    private Provider<DeleteEpisode> feedSearchProvider;
    private Provider<EpisodeSeekStates> feedCommentProvider;
    private Provider<SetLastSeenEpisode> feedVoteProvider;
    private Provider<SendShowTipUseCase> transactionPresenterProvider;
    private Provider<SelfNominateUseCase> transactionCreatorProvider;
    private Provider<GetNominators> profileRepositoryProvider;
    private Provider<CommentPageToggle> feedPostProvider;
    private Provider<FeedGroupQuery> feedLikeProvider;
    private Provider<FeedStatusQuery> feedReactionProvider;
    private Provider<FeedResetAction> feedShareProvider;
    private Provider<SearchQueryUseCase> searchRepositoryProvider;
    private Provider<GetContainerUseCase> containerRepositoryProvider;
    /**
     * Unwrapped presenter provider; nothing reads it except the DoubleCheck wrapper built from it,
     * and that wrapper is what keeps one presenter per component.
     */
    private Provider<ShowPresenter> showPresenterProvider;
    /**
     * The field injectShowFragment actually reads; its first get builds the presenter and every
     * later get returns the cached one.
     */
    private Provider<ShowPresenter> showAdapterProvider;
    /**
     * ContextFactory over the context provider; the view receives it only as a Lazy, so no
     * DialogHelper is built until the view asks for one.
     */
    private Provider<DialogHelper> observerProvider;
    private Provider<Context> contextProvider;
    private Provider<SearchApi> searchServiceProvider;
    private Provider<ContainerRepository> containerServiceProvider;
    private Provider<ContainerCache> containerFactoryProvider;

    /**
     * Entry point for callers; setShowDependencies must be called on the returned builder before
     * build, or build throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new controller, with its own new ScopeMapper, on every call, so each injected view
     * gets its own ShowController, unlike the shared presenter.
     */
    private ShowController createShowController() {
        return new ShowController(new ScopeMapper());
    }

    /**
     * Private so that only Builder.build can create a component, and build has already checked
     * that the dependencies are present.
     */
    private DaggerShowComponent(Builder builder) {
        this.showDependencies = builder.showDependencies;
        initialize(builder);
    }

    /**
     * Order matters here: each factory receives the current value of a provider field at the
     * moment it is called, so a provider must be assigned on an earlier line than any factory that
     * takes it. Moving, for example, the feedServiceProvider line below FeedFilterFactory.create
     * would pass that factory null. The suppression covers the raw Provider cast on the
     * DoubleCheck line.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final Builder builder) {
        this.profileServiceProvider = new ProfileServiceProvider(builder.showDependencies);
        this.baseEventBusProvider = new BaseRepositoryProvider(builder.showDependencies);
        this.baseEventProvider = new BaseEventProvider(builder.showDependencies);
        this.profileModelProvider = GetProfileStatsFactory.create(this.profileServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        this.feedServiceProvider = new FeedServiceProvider(builder.showDependencies);
        this.feedListProvider = FeedFilterFactory.create(this.feedServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        // Some factories take the same three providers in a different order, with the executor
        // providers first and the repository last; the order must match each factory's own create
        // signature, because the two executor types differ and a swap would not compile.
        this.feedDetailProvider = FeedPagerFactory.create(this.baseEventProvider, this.baseEventBusProvider, this.feedServiceProvider);
        this.feedUserProvider = FeedCacheWriterFactory.create(this.feedServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        this.feedTagProvider = FeedSyncerFactory.create(this.baseEventProvider, this.baseEventBusProvider, this.feedServiceProvider);
        this.feedProvider = PostDetailQueryFactory.create(this.feedServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        this.feedMediaProvider = FeedPosterFactory.create(this.feedServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        this.feedCategoryProvider = FeedLikerFactory.create(this.feedServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        // Unlike the factories around it, ShowControllerFactory takes nothing from
        // ShowDependencies; it is built only from the getInstance results of two other factories.
        this.showRouterProvider = ShowControllerFactory.create(ShowStateFactory.getInstance(), ShowHelperFactory.getInstance());
        this.transactionServiceProvider = new TransactionServiceProvider(builder.showDependencies);
        // This factory combines the transaction, profile and feed repositories, so all three
        // adapter providers must already be assigned above this line.
        this.transactionRepositoryProvider = TransactionProfileFeedBaseAltFactory.create(this.transactionServiceProvider, this.profileServiceProvider, this.feedServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        this.feedSourceProvider = FeedLoaderFactory.create(this.feedServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        this.feedSearchProvider = FeedSyncUseCaseFactory.create(this.feedServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        this.feedCommentProvider = FeedRefresherFactory.create(this.feedServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        this.feedVoteProvider = FeedCommenterFactory.create(this.feedServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        this.transactionPresenterProvider = TransactionProfileFeedBaseFactory.create(this.transactionServiceProvider, this.profileServiceProvider, this.feedServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        this.transactionCreatorProvider = TransactionProfileBaseFactory.create(this.transactionServiceProvider, this.profileServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        this.profileRepositoryProvider = ProfileHeaderFactory.create(this.profileServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        this.feedPostProvider = CommentPageToggleFactory.create(this.feedServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        this.feedLikeProvider = FeedGroupQueryFactory.create(this.baseEventProvider, this.baseEventBusProvider, this.feedServiceProvider);
        this.feedReactionProvider = FeedStatusQueryFactory.create(this.baseEventBusProvider, this.baseEventProvider, this.feedServiceProvider);
        this.feedShareProvider = FeedResetActionFactory.create(this.feedServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        // The search, container and container-cache providers must stay above
        // ActionPresenterFactory.create, which is the first call that needs them.
        this.searchServiceProvider = new SearchServiceProvider(builder.showDependencies);
        this.searchRepositoryProvider = HistoryPresenterFactory.create(this.searchServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        this.containerServiceProvider = new ContainerServiceProvider(builder.showDependencies);
        this.containerRepositoryProvider = GetContainerUseCaseFactory.create(this.containerServiceProvider, this.baseEventBusProvider, this.baseEventProvider);
        this.containerFactoryProvider = new ContainerFactoryProvider(builder.showDependencies);
        // Takes twenty-four providers in a fixed order that must match
        // ActionPresenterFactory.create. Most of them are use-case providers, but
        // containerFactoryProvider is passed directly as a plain adapter over ShowDependencies.
        this.showPresenterProvider = ActionPresenterFactory.create(this.profileModelProvider, this.feedListProvider, this.feedDetailProvider, this.feedUserProvider, this.feedTagProvider, this.feedProvider, this.feedMediaProvider, this.feedCategoryProvider, this.showRouterProvider, this.transactionRepositoryProvider, this.feedSourceProvider, this.feedSearchProvider, this.feedCommentProvider, this.feedVoteProvider, this.transactionPresenterProvider, this.transactionCreatorProvider, this.profileRepositoryProvider, this.feedPostProvider, this.feedLikeProvider, this.feedReactionProvider, this.feedShareProvider, this.searchRepositoryProvider, this.containerRepositoryProvider, this.containerFactoryProvider);
        // The presenter is bound to its contract type and kept as a single instance.
        this.showAdapterProvider = DoubleCheck.provider((Provider) this.showPresenterProvider);
        // The context and dialog-helper providers are wired last because only injectShowFragment
        // uses them; the presenter does not take them.
        this.contextProvider = new ContextProvider(builder.showDependencies);
        this.observerProvider = ContextFactory.create(this.contextProvider);
    }

    /**
     * Injects in a fixed order. The presenter goes first, then five values fetched from
     * ShowDependencies, each null-checked just before use, then the lazy dialog helper and a new
     * controller. A null from any of these getters throws NullPointerException at that point, so
     * members set earlier stay set and later ones are never injected. Returns the same instance it
     * was given.
     */
    private ShowView injectShowFragment(ShowView instance) {
        // On the first injection this get creates the presenter; later injections into any view
        // from this component receive that same object.
        BaseFragmentInjector.inject(instance, this.showAdapterProvider.get());
        // These view-level values are not held in provider fields. They are fetched again from
        // ShowDependencies on every injection.
        WindowBoundsDispatcher observable = this.showDependencies.getViewObserver();
        Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable component method");
        ObserverInjector.inject(instance, observable);
        // getNavigator yields the ScreenRouter and getRouter further down yields the
        // ScreenNavigator; the types decide which injector method each one goes to, not the getter
        // names.
        ScreenRouter screenRouter = this.showDependencies.getNavigator();
        Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
        ShowMembersInjector.injectNavigator(instance, screenRouter);
        ControllerChangeDispatcher controllerChangeDispatcher = this.showDependencies.getViewStateObserver();
        Preconditions.checkNotNull(controllerChangeDispatcher, "Cannot return null from a non-@Nullable component method");
        ShowMembersInjector.injectLifecycleObserver(instance, controllerChangeDispatcher);
        ScreenNavigator screenNavigator = this.showDependencies.getRouter();
        Preconditions.checkNotNull(screenNavigator, "Cannot return null from a non-@Nullable component method");
        ShowMembersInjector.injectNavigationObserver(instance, screenNavigator);
        AnalyticsKit observable2 = this.showDependencies.getAnalytics();
        Preconditions.checkNotNull(observable2, "Cannot return null from a non-@Nullable component method");
        ShowMembersInjector.injectAnalytics(instance, observable2);
        // DoubleCheck.lazy defers calling the ContextFactory provider until the view calls get on
        // the Lazy, and then that Lazy keeps returning the same DialogHelper.
        ShowMembersInjector.injectBaseProvider(instance, DoubleCheck.lazy(this.observerProvider));
        ShowMembersInjector.injectController(instance, createShowController());
        return instance;
    }

    /**
     * The public injection point required by ShowComponent. The returned instance is dropped
     * because the view is filled in place.
     */
    @Override
    public void inject(ShowView showFragment) {
        injectShowFragment(showFragment);
    }

    /**
     * Each adapter class below follows this pattern: it reads its value from ShowDependencies on
     * every get, with no caching of its own, and throws NullPointerException if that value is
     * null.
     */
    private static class ProfileServiceProvider implements Provider<ProfileRepository> {
        private final ShowDependencies showDependencies;

        ProfileServiceProvider(ShowDependencies showDependencies) {
            this.showDependencies = showDependencies;
        }

        @Override
        public ProfileRepository get() {
            ProfileRepository profileRepository = this.showDependencies.getProfileDependencies();
            Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
            return profileRepository;
        }
    }

    private static class BaseRepositoryProvider implements Provider<ThreadExecutor> {
        private final ShowDependencies showDependencies;

        BaseRepositoryProvider(ShowDependencies showDependencies) {
            this.showDependencies = showDependencies;
        }

        @Override
        public ThreadExecutor get() {
            // The ThreadExecutor comes from getBaseDependencies, and the PostExecutionThread in
            // the next class comes from getBaseComponent; match by return type when editing either
            // one.
            ThreadExecutor threadExecutor = this.showDependencies.getBaseDependencies();
            Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
            return threadExecutor;
        }
    }

    private static class BaseEventProvider implements Provider<PostExecutionThread> {
        private final ShowDependencies showDependencies;

        BaseEventProvider(ShowDependencies showDependencies) {
            this.showDependencies = showDependencies;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread postExecutionThread = this.showDependencies.getBaseComponent();
            Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            return postExecutionThread;
        }
    }

    private static class FeedServiceProvider implements Provider<FeedRepository> {
        private final ShowDependencies showDependencies;

        FeedServiceProvider(ShowDependencies showDependencies) {
            this.showDependencies = showDependencies;
        }

        @Override
        public FeedRepository get() {
            FeedRepository feedRepository = this.showDependencies.getFeedDependencies();
            Preconditions.checkNotNull(feedRepository, "Cannot return null from a non-@Nullable component method");
            return feedRepository;
        }
    }

    private static class TransactionServiceProvider implements Provider<TransactionRepository> {
        private final ShowDependencies showDependencies;

        TransactionServiceProvider(ShowDependencies showDependencies) {
            this.showDependencies = showDependencies;
        }

        @Override
        public TransactionRepository get() {
            TransactionRepository transactionRepository = this.showDependencies.getTransactionDependencies();
            Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
            return transactionRepository;
        }
    }

    private static class SearchServiceProvider implements Provider<SearchApi> {
        private final ShowDependencies showDependencies;

        SearchServiceProvider(ShowDependencies showDependencies) {
            this.showDependencies = showDependencies;
        }

        @Override
        public SearchApi get() {
            SearchApi searchApi = this.showDependencies.getSearchDependencies();
            Preconditions.checkNotNull(searchApi, "Cannot return null from a non-@Nullable component method");
            return searchApi;
        }
    }

    private static class ContainerServiceProvider implements Provider<ContainerRepository> {
        private final ShowDependencies showDependencies;

        ContainerServiceProvider(ShowDependencies showDependencies) {
            this.showDependencies = showDependencies;
        }

        @Override
        public ContainerRepository get() {
            ContainerRepository containerRepository = this.showDependencies.getContainerComponent();
            Preconditions.checkNotNull(containerRepository, "Cannot return null from a non-@Nullable component method");
            return containerRepository;
        }
    }

    /**
     * Backs containerFactoryProvider, which goes straight into the presenter. It is separate from
     * ContainerServiceProvider, which feeds only GetContainerUseCaseFactory.
     */
    private static class ContainerFactoryProvider implements Provider<ContainerCache> {
        private final ShowDependencies showDependencies;

        ContainerFactoryProvider(ShowDependencies showDependencies) {
            this.showDependencies = showDependencies;
        }

        @Override
        public ContainerCache get() {
            ContainerCache containerCache = this.showDependencies.getContainerDependencies();
            Preconditions.checkNotNull(containerCache, "Cannot return null from a non-@Nullable component method");
            return containerCache;
        }
    }

    /**
     * Used only to build the dialog-helper provider at the end of initialize.
     */
    private static class ContextProvider implements Provider<Context> {
        private final ShowDependencies showDependencies;

        ContextProvider(ShowDependencies showDependencies) {
            this.showDependencies = showDependencies;
        }

        @Override
        public Context get() {
            Context context = this.showDependencies.getContext();
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }

    /**
     * Holds the single required input; build refuses to create a component without it.
     */
    public static final class Builder {
        private ShowDependencies showDependencies;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException, so a bad value fails at the setter call
         * rather than later at build. Calling it again replaces the earlier value.
         */
        public Builder setShowDependencies(ShowDependencies showDependencies) {
            this.showDependencies = Preconditions.checkNotNull(showDependencies);
            return this;
        }

        /**
         * Throws IllegalStateException naming ShowDependencies if the setter was never called.
         * Each successful call returns a new component, and each new component has its own
         * presenter.
         */
        public ShowComponent build() {
            Preconditions.checkBuilderRequirement(this.showDependencies, ShowDependencies.class);
            return new DaggerShowComponent(this);
        }
    }
}
