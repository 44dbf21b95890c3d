/*
 * Implements ShowComponent.ShowComponentDependencies by forwarding each getter to one of twelve
 * upstream provider objects. DependenciesBuilder collects fourteen collaborators through setters
 * that reject null, and build demands all of them before the private constructor copies the
 * providers the getters forward to. Each getter calls one provider method and throws
 * NullPointerException if that method returns null, so a missing upstream value shows up when the
 * getter is called, not at build. Two providers back two getters each: CoreDependencies supplies
 * both executors, and ContainerDependencies supplies both the container repository and the
 * container cache.
 */
package com.velvabex.show.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.ControllerChangeDispatcher;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.provider.ConductorChangeProvider;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.navigator.provider.RouterProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.search.di.SearchComponentProvider;
import com.velvabex.search.api2.SearchApi;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * Every field is final and set once in the constructor, and no getter caches its result, so each
 * call asks the upstream provider again.
 */
public final class ShowDependenciesComponent implements ShowComponent.ShowComponentDependencies {
    /**
     * The NavigatorProvider supplies the ScreenRouter returned by getNavigator; the RouterProvider
     * on the next line supplies the ScreenNavigator returned by getRouter.
     */
    private final NavigatorProvider navigatorComponent;
    private final RouterProvider navigatorFactory;
    private final ProfileDependencies profileComponent;
    private final SearchComponentProvider searchComponent;
    private final FeedDependencies feedComponent;
    /**
     * Serves two getters: getBaseDependencies returns its getApiClient value as the
     * ThreadExecutor, and getBaseComponent returns its getApiConfig value as the
     * PostExecutionThread.
     */
    private final CoreDependencies baseComponent;
    private final RepositoryProvider transactionComponent;
    private final ConductorChangeProvider baseRepositoryComponent;
    private final AnalyticsProvider analyticsComponent;
    private final ContextProvider baseDataComponent;
    private final WindowBoundsProvider baseObserverComponent;
    /**
     * Serves two getters: getContainerDependencies returns its container cache, and
     * getContainerComponent returns its container repository.
     */
    private final ContainerDependencies containerComponent;

    /**
     * The builder starts with nothing set and has no defaults, so every one of its setters must be
     * called before build.
     */
    public static DependenciesBuilder builder() {
        return new DependenciesBuilder();
    }

    /**
     * Only build calls this constructor, and only after its checks have passed, so none of the
     * copied fields can be null here.
     */
    private ShowDependenciesComponent(DependenciesBuilder builder) {
        this.navigatorComponent = builder.navigatorComponent;
        this.navigatorFactory = builder.navigatorFactory;
        this.profileComponent = builder.profileComponent;
        this.feedComponent = builder.feedComponent;
        this.baseComponent = builder.baseComponent;
        this.transactionComponent = builder.transactionComponent;
        this.baseRepositoryComponent = builder.baseRepositoryComponent;
        this.analyticsComponent = builder.analyticsComponent;
        this.baseDataComponent = builder.baseDataComponent;
        this.baseObserverComponent = builder.baseObserverComponent;
        this.searchComponent = builder.searchComponent;
        this.containerComponent = builder.containerComponent;
    }

    /**
     * Gets the ThreadExecutor from CoreDependencies.getApiClient; a null from there throws
     * NullPointerException with the component-method message.
     */
    @Override
    public ThreadExecutor getBaseDependencies() {
        ThreadExecutor threadExecutor = this.baseComponent.getApiClient();
        Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        return threadExecutor;
    }

    /**
     * Uses the same CoreDependencies object as the getter above, but calls getApiConfig to obtain
     * the PostExecutionThread.
     */
    @Override
    public PostExecutionThread getBaseComponent() {
        PostExecutionThread postExecutionThread = this.baseComponent.getApiConfig();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        return postExecutionThread;
    }

    /**
     * Returns a ScreenRouter from the NavigatorProvider, which is a different provider and type
     * from the ScreenNavigator that getRouter returns further down.
     */
    @Override
    public ScreenRouter getNavigator() {
        ScreenRouter screenRouter = this.navigatorComponent.getNavigator();
        Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
        return screenRouter;
    }

    /**
     * Context comes from the base ContextProvider set through setBaseDataComponent, which is also
     * the first requirement build checks.
     */
    @Override
    public Context getContext() {
        Context context = this.baseDataComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }

    @Override
    public ProfileRepository getProfileDependencies() {
        ProfileRepository profileRepository = this.profileComponent.getRepository();
        Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
        return profileRepository;
    }

    /**
     * The WindowBoundsDispatcher is fetched by calling windowBoundsObserver on the provider each
     * time, with no stored copy.
     */
    @Override
    public WindowBoundsDispatcher getViewObserver() {
        WindowBoundsDispatcher windowBoundsDispatcher = this.baseObserverComponent.windowBoundsObserver();
        Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method");
        return windowBoundsDispatcher;
    }

    /**
     * The ControllerChangeDispatcher comes from conductorChangeObserver on the provider passed to
     * setBaseRepositoryComponent.
     */
    @Override
    public ControllerChangeDispatcher getViewStateObserver() {
        ControllerChangeDispatcher controllerChangeDispatcher = this.baseRepositoryComponent.conductorChangeObserver();
        Preconditions.checkNotNull(controllerChangeDispatcher, "Cannot return null from a non-@Nullable component method");
        return controllerChangeDispatcher;
    }

    @Override
    public TransactionRepository getTransactionDependencies() {
        TransactionRepository transactionRepository = this.transactionComponent.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return transactionRepository;
    }

    @Override
    public AnalyticsKit getAnalytics() {
        AnalyticsKit analyticsKit = this.analyticsComponent.getAnalytics();
        Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method");
        return analyticsKit;
    }

    /**
     * The SearchApi is the value returned by getSearchRepository on the search provider.
     */
    @Override
    public SearchApi getSearchDependencies() {
        SearchApi searchApi = this.searchComponent.getSearchRepository();
        Preconditions.checkNotNull(searchApi, "Cannot return null from a non-@Nullable component method");
        return searchApi;
    }

    @Override
    public ScreenNavigator getRouter() {
        ScreenNavigator screenNavigator = this.navigatorFactory.getRouter();
        Preconditions.checkNotNull(screenNavigator, "Cannot return null from a non-@Nullable component method");
        return screenNavigator;
    }

    /**
     * Reads the cache side of ContainerDependencies; getContainerComponent below reads the
     * repository side of the same object.
     */
    @Override
    public ContainerCache getContainerDependencies() {
        ContainerCache containerCache = this.containerComponent.getContainerStorage();
        Preconditions.checkNotNull(containerCache, "Cannot return null from a non-@Nullable component method");
        return containerCache;
    }

    @Override
    public FeedRepository getFeedDependencies() {
        FeedRepository feedRepository = this.feedComponent.feedRepository();
        Preconditions.checkNotNull(feedRepository, "Cannot return null from a non-@Nullable component method");
        return feedRepository;
    }

    /**
     * Calls getContainerRepository on the same containerComponent used for the cache, so both
     * container getters depend on one builder value.
     */
    @Override
    public ContainerRepository getContainerComponent() {
        ContainerRepository containerRepository = this.containerComponent.getContainerRepository();
        Preconditions.checkNotNull(containerRepository, "Cannot return null from a non-@Nullable component method");
        return containerRepository;
    }

    /**
     * Holds fourteen collaborators, two more than the component keeps. Setters can be called in
     * any order, and a repeated call overwrites the earlier value.
     */
    public static final class DependenciesBuilder {
        private NavigatorProvider navigatorComponent;
        private RouterProvider navigatorFactory;
        private ProfileDependencies profileComponent;
        private SearchComponentProvider searchComponent;
        private FeedDependencies feedComponent;
        private CoreDependencies baseComponent;
        private RepositoryProvider transactionComponent;
        private ConductorChangeProvider baseRepositoryComponent;
        private AnalyticsProvider analyticsComponent;
        private GdprDependencies gdprComponent;
        private PermissionComponent permissionComponent;
        private ContextProvider baseDataComponent;
        private WindowBoundsProvider baseObserverComponent;
        private ContainerDependencies containerComponent;

        private DependenciesBuilder() {
        }

        /**
         * Each setter follows the same rule: a null argument throws NullPointerException right
         * away, and the builder is returned so calls can be chained.
         */
        public DependenciesBuilder setNavigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public DependenciesBuilder setNavigatorFactory(RouterProvider navigatorFactory) {
            this.navigatorFactory = Preconditions.checkNotNull(navigatorFactory);
            return this;
        }

        public DependenciesBuilder setProfileComponent(ProfileDependencies profileComponent) {
            this.profileComponent = Preconditions.checkNotNull(profileComponent);
            return this;
        }

        public DependenciesBuilder setSearchComponent(SearchComponentProvider searchComponent) {
            this.searchComponent = Preconditions.checkNotNull(searchComponent);
            return this;
        }

        public DependenciesBuilder setFeedComponent(FeedDependencies feedComponent) {
            this.feedComponent = Preconditions.checkNotNull(feedComponent);
            return this;
        }

        public DependenciesBuilder setBaseComponent(CoreDependencies baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public DependenciesBuilder setTransactionComponent(RepositoryProvider transactionComponent) {
            this.transactionComponent = Preconditions.checkNotNull(transactionComponent);
            return this;
        }

        public DependenciesBuilder setBaseRepositoryComponent(ConductorChangeProvider baseRepositoryComponent) {
            this.baseRepositoryComponent = Preconditions.checkNotNull(baseRepositoryComponent);
            return this;
        }

        public DependenciesBuilder setAnalyticsComponent(AnalyticsProvider analyticsComponent) {
            this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
            return this;
        }

        /**
         * Required by build like the others, even though no getter of the component reads it.
         */
        public DependenciesBuilder setGdprComponent(GdprDependencies gdprComponent) {
            this.gdprComponent = Preconditions.checkNotNull(gdprComponent);
            return this;
        }

        public DependenciesBuilder setPermissionComponent(PermissionComponent permissionComponent) {
            this.permissionComponent = Preconditions.checkNotNull(permissionComponent);
            return this;
        }

        public DependenciesBuilder setBaseDataComponent(ContextProvider baseDataComponent) {
            this.baseDataComponent = Preconditions.checkNotNull(baseDataComponent);
            return this;
        }

        public DependenciesBuilder setBaseObserverComponent(WindowBoundsProvider baseObserverComponent) {
            this.baseObserverComponent = Preconditions.checkNotNull(baseObserverComponent);
            return this;
        }

        public DependenciesBuilder setContainerComponent(ContainerDependencies containerComponent) {
            this.containerComponent = Preconditions.checkNotNull(containerComponent);
            return this;
        }

        /**
         * Runs the checks in a fixed order, starting with ContextProvider, and throws
         * IllegalStateException naming the class of the first unset collaborator. For example, a
         * builder missing only the search and container providers fails naming
         * SearchComponentProvider, because that check comes first. Every call that passes returns
         * a new component.
         */
        public ShowComponent.ShowComponentDependencies build() {
            Preconditions.checkBuilderRequirement(this.baseDataComponent, ContextProvider.class);
            Preconditions.checkBuilderRequirement(this.navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(this.navigatorFactory, RouterProvider.class);
            Preconditions.checkBuilderRequirement(this.profileComponent, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(this.searchComponent, SearchComponentProvider.class);
            Preconditions.checkBuilderRequirement(this.feedComponent, FeedDependencies.class);
            Preconditions.checkBuilderRequirement(this.baseComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(this.transactionComponent, RepositoryProvider.class);
            Preconditions.checkBuilderRequirement(this.baseRepositoryComponent, ConductorChangeProvider.class);
            Preconditions.checkBuilderRequirement(this.analyticsComponent, AnalyticsProvider.class);
            // GdprDependencies and PermissionComponent must be set as well, or build fails at
            // these two checks.
            Preconditions.checkBuilderRequirement(this.gdprComponent, GdprDependencies.class);
            Preconditions.checkBuilderRequirement(this.permissionComponent, PermissionComponent.class);
            Preconditions.checkBuilderRequirement(this.baseObserverComponent, WindowBoundsProvider.class);
            Preconditions.checkBuilderRequirement(this.containerComponent, ContainerDependencies.class);
            return new ShowDependenciesComponent(this);
        }
    }
}
