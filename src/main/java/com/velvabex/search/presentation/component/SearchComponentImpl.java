/*
 * Wires the search screens' object graph from one SearchDependencies instance and fills the fields
 * of SearchResultsFragment and SearchSuggestionsFragment. Builder.build hands the dependencies to
 * the private constructor, which stores them and runs initialize. initialize turns each upstream
 * getter into a Provider adapter, chains those into use-case providers, and chains those into the
 * two presenter providers. The inject methods then pull into the fragment a presenter, the
 * window-bounds observer, a new Epoxy controller, a Lazy DialogHelper, the navigator and the
 * analytics kit. Only the two presenter providers wrapped by DoubleCheck keep their instance, so
 * fragments injected by the same component share one presenter of each kind.
 */
package com.velvabex.search.presentation.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.chat.usecase.ChatBaseFactory1;
import com.velvabex.chat.usecase.CreateChatUseCase;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.gdpr.domain.usecase.GdprControllerFactory;
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationaccessflow.domain.usecase.LocationSyncFactory;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.search.api2.SearchApi;
import com.velvabex.search.presenter.FeedPresenterFactory;
import com.velvabex.search.presenter.FilterPresenterFactory;
import com.velvabex.search.presenter.MapperPresenterFactory;
import com.velvabex.search.presenter.NearbyLocationSearchUseCase;
import com.velvabex.search.presenter.NearbyProfilesUseCase;
import com.velvabex.search.presenter.ResultPresenterFactory;
import com.velvabex.search.presenter.SearchByQueryUseCase;
import com.velvabex.search.presenter.SearchDebounceUseCase;
import com.velvabex.search.presenter.SearchMediaUseCase;
import com.velvabex.search.presenter.SearchUsersUseCase;
import com.velvabex.search.presenter.SuggestionPresenterFactory;
import com.velvabex.search.presentation.di.SearchDependencies;
import com.velvabex.search.presentation.factory.PresenterFactory;
import com.velvabex.search.presentation.factory.SearchInteractorFactory;
import com.velvabex.search.presentation.factory.SearchResultsViewModelMapper;
import com.velvabex.search.presentation.factory.SearchStateFactory;
import com.velvabex.search.presentation.injector.SearchResultsFragment;
import com.velvabex.search.presentation.injector.SearchResultsViewMembersInjector;
import com.velvabex.search.presentation.view.SearchSuggestionsFragment;
import com.velvabex.search.presentation.injector.SearchSuggestionsViewMembersInjector;
import com.velvabex.search.presentation.di2.SearchPresenter;
import com.velvabex.search.presentation.di2.SearchPresenterFactory;
import com.velvabex.search.presentation.di2.SearchSuggestionsPresenter;
import com.velvabex.search.presentation.di2.SearchViewModelFactory;
import com.velvabex.search.presentation.view.adapter.SearchResultsEpoxyController;
import com.velvabex.search.presentation.view.adapter.SearchSuggestionListEpoxyController;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.ProfileTransactionBaseThirdFactory;
import com.velvabex.transaction.usecase.SelfNominateUseCase;
import com.velvabex.transaction.usecase.SendTransfer;
import com.velvabex.transaction.usecase.TransactionProfileBaseFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SearchComponentImpl implements SearchComponent {
    /**
     * Every provider field is assigned once, in initialize. Several names differ from the types
     * they hold; for example searchRepositoryProvider yields SearchUsersUseCase and
     * schedulerProvider yields DialogHelper, so trace by the type parameter rather than the name.
     */
    private Provider<GdprRepository> gdprProvider;
    private Provider<IsRuleAcceptedUseCase> gdprUseCaseProvider;
    private Provider<ChatRepository> chatProvider;
    private Provider<CreateChatUseCase> chatUseCaseProvider;
    /**
     * initialize wraps this in DoubleCheck.provider, so every results fragment injected by this
     * component instance receives the same SearchPresenter.
     */
    private Provider<SearchPresenter> searchPresenterProvider;
    private Provider<Context> contextProvider;
    private Provider<DialogHelper> schedulerProvider;
    private Provider<SearchUsersUseCase> searchRepositoryProvider;
    private Provider<NearbyProfilesUseCase> searchInteractorProvider;
    private Provider<SearchMediaUseCase> searchUseCaseProvider;
    /**
     * Not cached itself. In this class it is read only when building suggestionPresenterProvider,
     * which wraps it so that suggestion fragments share one SearchSuggestionsPresenter.
     */
    private Provider<SearchSuggestionsPresenter> resultsPresenterProvider;
    private Provider<SearchSuggestionsPresenter> suggestionPresenterProvider;
    private Provider<ProfileRepository> profileProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<GetOwnProfileUseCase> resultsDependencyProvider;
    private Provider<SearchApi> searchDataProvider;
    private Provider<SearchByQueryUseCase> searchGatewayProvider;
    private Provider<LastLocationRepository> locationProvider;
    private Provider<NearbyLocationSearchUseCase> searchUseCaseSetProvider;
    private Provider<SearchDebounceUseCase> searchMapperProvider;
    private Provider<TransactionRepository> transactionProvider;
    private Provider<SendTransfer> transactionUseCaseProvider;
    private Provider<LocationAccessFlow> locationAccessProvider;
    private Provider<RequestPermissionUseCase> locationAccessUseCaseProvider;
    private Provider<SearchResultsViewModelMapper> searchRouterProvider;
    private Provider<SelfNominateUseCase> transactionInteractorProvider;

    /**
     * Kept after initialize because createResultsController and both inject methods query it
     * directly, on every injection, for the context, observer, navigator and analytics kit.
     */
    private final SearchDependencies component;

    /**
     * The component is unusable until Builder.setComponent has supplied a non-null
     * SearchDependencies.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new controller for each results fragment, bound to the dependencies' Context. A
     * null Context throws NullPointerException with the given message before any controller is
     * created.
     */
    private SearchResultsEpoxyController createResultsController() {
        Context context = checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
        return new SearchResultsEpoxyController(context);
    }

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * SearchDependencies. The same instance is stored for the inject methods and passed to
     * initialize for the provider adapters.
     */
    private SearchComponentImpl(SearchDependencies builder) {
        this.component = builder;
        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(SearchDependencies builder) {
        this.profileProvider = new ProfileProvider(builder);
        this.threadExecutorProvider = new ThreadExecutorProvider(builder);
        this.postExecutionThreadProvider = new ExecutionThreadProvider(builder);
        // Shows the usual chain: GetOwnProfileUseCase combines the profile repository with the
        // thread executor and the post-execution thread. resultsDependencyProvider is later shared
        // by both presenter providers.
        this.resultsDependencyProvider = GetOwnProfileUseCaseFactory.create(profileProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.searchDataProvider = new SearchRepositoryProvider(builder);
        this.searchGatewayProvider = SuggestionPresenterFactory.create(searchDataProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.locationProvider = new LocationProviderProvider(builder);
        this.searchUseCaseSetProvider = ResultPresenterFactory.create(searchDataProvider, locationProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.searchMapperProvider = MapperPresenterFactory.create(threadExecutorProvider, postExecutionThreadProvider);
        this.transactionProvider = new TransactionProvider(builder);
        this.transactionUseCaseProvider = ProfileTransactionBaseThirdFactory.create(transactionProvider, profileProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.locationAccessProvider = new LocationAccessProvider(builder);
        this.locationAccessUseCaseProvider = LocationSyncFactory.create(locationAccessProvider, threadExecutorProvider, postExecutionThreadProvider);
        // Takes SearchStateFactory's single instance rather than a provider field, so this line
        // has no ordering tie to the lines above it.
        this.searchRouterProvider = SearchInteractorFactory.create(SearchStateFactory.getInstance());
        this.transactionInteractorProvider = TransactionProfileBaseFactory.create(transactionProvider, profileProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.gdprProvider = new GdprProvider(builder);
        this.gdprUseCaseProvider = GdprControllerFactory.create(gdprProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.chatProvider = new ChatRepositoryProvider(builder);
        this.chatUseCaseProvider = ChatBaseFactory1.create(chatProvider, threadExecutorProvider, postExecutionThreadProvider);
        // Eleven arguments feed SearchPresenter. DoubleCheck.provider makes the first get create
        // it, and later gets return that same object.
        this.searchPresenterProvider = DoubleCheck.provider(SearchPresenterFactory.create(resultsDependencyProvider, searchGatewayProvider, searchUseCaseSetProvider, SearchStateFactory.getInstance(), searchMapperProvider, transactionUseCaseProvider, locationAccessUseCaseProvider, searchRouterProvider, transactionInteractorProvider, gdprUseCaseProvider, chatUseCaseProvider));
        // schedulerProvider depends only on contextProvider, so this pair only has to keep
        // contextProvider first. Both are used solely by the inject methods, through
        // DoubleCheck.lazy.
        this.contextProvider = new SearchContextProvider(builder);
        this.schedulerProvider = ContextFactory.create(contextProvider);
        this.searchRepositoryProvider = FilterPresenterFactory.create(searchDataProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.searchInteractorProvider = FeedPresenterFactory.create(profileProvider, locationProvider, threadExecutorProvider, postExecutionThreadProvider);
        // Fully qualified because a different SearchPresenterFactory, from the di2 package, is
        // imported and used above for SearchPresenter.
        this.searchUseCaseProvider = com.velvabex.search.presenter.SearchPresenterFactory.create(searchDataProvider, threadExecutorProvider, postExecutionThreadProvider);
        // Reuses the own-profile, transaction, location-access, GDPR and chat use-case providers
        // that were also given to SearchPresenter. It adds the user, nearby-profile and media
        // search use cases built just above.
        this.resultsPresenterProvider = SearchViewModelFactory.create(resultsDependencyProvider, searchRepositoryProvider, searchInteractorProvider, searchUseCaseProvider, transactionUseCaseProvider, locationAccessUseCaseProvider, gdprUseCaseProvider, SearchStateFactory.getInstance(), transactionInteractorProvider, PresenterFactory.getInstance(), chatUseCaseProvider);
        // Caching wrapper: unlike resultsPresenterProvider, this yields one
        // SearchSuggestionsPresenter per component instance.
        this.suggestionPresenterProvider = DoubleCheck.provider(resultsPresenterProvider);

    }

    /**
     * Every call gets the same presenter through suggestionPresenterProvider but a new
     * SearchSuggestionListEpoxyController. Each checkNotNull throws NullPointerException on a null
     * dependency, which stops injection part way and leaves the earlier fields already set.
     */
    private SearchSuggestionsFragment injectSuggestionView(SearchSuggestionsFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, suggestionPresenterProvider.get());
        ObserverInjector.injectObserver(instance, checkNotNull(component.getViewObserver(), "Cannot return null from a non-@Nullable " +
                "component method"));
        SearchSuggestionsViewMembersInjector.injectEpoxyController(instance, new SearchSuggestionListEpoxyController());
        // DoubleCheck.lazy defers building DialogHelper, and with it the Context lookup, until the
        // fragment first calls get on the Lazy. That object is then reused for this fragment.
        SearchSuggestionsViewMembersInjector.injectPresenter(instance, DoubleCheck.lazy(schedulerProvider));
        SearchSuggestionsViewMembersInjector.injectNavigator(instance, checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable " +
                "component method"));
        SearchSuggestionsViewMembersInjector.injectAnalyticsKit(instance, checkNotNull(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable " +
                "component method"));
        return instance;
    }

    /**
     * Same shape as injectSuggestionView, but with the cached SearchPresenter and a Context-bound
     * results controller. Fields are set in this order, and a null dependency aborts at that
     * point.
     */
    private SearchResultsFragment injectResultsView(SearchResultsFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, searchPresenterProvider.get());
        ObserverInjector.injectObserver(instance, checkNotNull(component.getViewObserver(), "Cannot return null from a non-@Nullable" +
                " " +
                "component method"));
        SearchResultsViewMembersInjector.injectEpoxyController(instance, createResultsController());
        SearchResultsViewMembersInjector.injectAnalyticsKit(instance, checkNotNull(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable" +
                " " +
                "component method"));
        SearchResultsViewMembersInjector.injectPresenter(instance, DoubleCheck.lazy(schedulerProvider));
        SearchResultsViewMembersInjector.injectNavigator(instance, checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable " +
                "component method"));
        return instance;
    }

    @Override
    public void inject(SearchResultsFragment fragment) {
        injectResultsView(fragment);
    }

    @Override
    public void inject(SearchSuggestionsFragment fragment) {
        injectSuggestionView(fragment);
    }

    /**
     * Each nested adapter below holds the SearchDependencies and asks it again on every get.
     * Nothing is cached here, and a null answer fails when get is called, not when the component
     * is built.
     */
    private static class SearchContextProvider implements Provider<Context> {
        private final SearchDependencies component;

        SearchContextProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public Context get() {
            return checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ChatRepositoryProvider implements Provider<ChatRepository> {
        private final SearchDependencies component;

        ChatRepositoryProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public ChatRepository get() {
            return checkNotNull(component.getChatComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GdprProvider implements Provider<GdprRepository> {
        private final SearchDependencies component;

        GdprProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public GdprRepository get() {
            return checkNotNull(component.getGdprComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocationAccessProvider implements Provider<LocationAccessFlow> {
        private final SearchDependencies component;

        LocationAccessProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public LocationAccessFlow get() {
            return checkNotNull(component.getLocationAccessComponent(), "Cannot return null from a non-@Nullable component" +
                    " method");
        }
    }

    private static class TransactionProvider implements Provider<TransactionRepository> {
        private final SearchDependencies component;

        TransactionProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public TransactionRepository get() {
            return checkNotNull(component.getTransactionComponent(), "Cannot return null from a non-@Nullable component " +
                    "method");
        }
    }

    private static class LocationProviderProvider implements Provider<LastLocationRepository> {
        private final SearchDependencies component;

        LocationProviderProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public LastLocationRepository get() {
            return checkNotNull(component.getLocationProviderComponent(), "Cannot return null from a non-@Nullable " +
                    "component method");
        }
    }

    private static class SearchRepositoryProvider implements Provider<SearchApi> {
        private final SearchDependencies component;

        SearchRepositoryProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public SearchApi get() {
            return checkNotNull(component.getSearchComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Despite its name, this adapter delegates to getBaseApi, which yields the
     * PostExecutionThread.
     */
    private static class ExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final SearchDependencies component;

        ExecutionThreadProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            return checkNotNull(component.getBaseApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to getBaseComponent for the ThreadExecutor used by every use-case factory in
     * initialize.
     */
    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final SearchDependencies component;

        ThreadExecutorProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            return checkNotNull(component.getBaseComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final SearchDependencies component;

        ProfileProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public ProfileRepository get() {
            return checkNotNull(component.getProfileComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Requires exactly one input, and setComponent rejects null at once with NullPointerException.
     */
    public static final class Builder {
        private SearchDependencies component;

        public Builder setComponent(SearchDependencies component) {
            this.component = checkNotNull(component);
            return this;
        }

        private Builder() {
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if setComponent was never called.
         * Each successful build returns a new component with its own cached presenters.
         */
        public SearchComponent build() {
            checkBuilderRequirement(component, SearchDependencies.class);
            return new SearchComponentImpl(component);
        }
    }
}
