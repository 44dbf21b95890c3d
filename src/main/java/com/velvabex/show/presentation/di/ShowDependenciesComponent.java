package com.velvabex.show.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.di.AnalyticsComponent;
import com.velvabex.base.data.di.component.BaseComponent;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.ControllerChangeDispatcher;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.utils.di.component.BaseDataComponent;
import com.velvabex.base.utils.di.component.BaseObserverComponent;
import com.velvabex.base.utils.di.component.BaseRepositoryComponent;
import com.velvabex.container.data.storage.ContainerStorage;
import com.velvabex.container.di.ContainerComponent;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.feed.di.FeedComponent;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.gdpr.di.GdprComponent;
import com.velvabex.locationaccessflow.di.LocationAccessFlowComponent;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigation.component.NavigatorComponent;
import com.velvabex.navigator.di.component.RouterComponent;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.search.di.SearchComponent;
import com.velvabex.search.domain.repository.SearchRepository;
import com.velvabex.transaction.di.TransactionComponent;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * Adapts the upstream components to the members ShowComponent needs. Each getter delegates on
 * every call, caches nothing, and turns a null from upstream into a NullPointerException.
 */
public final class ShowDependenciesComponent implements ShowComponent.ShowComponentDependencies {
    private final NavigatorComponent navigatorComponent;
    private final RouterComponent navigatorFactory;
    private final ProfileDependencies profileComponent;
    private final SearchComponent searchComponent;
    private final FeedComponent feedComponent;
    private final BaseComponent baseComponent;
    private final TransactionComponent transactionComponent;
    private final BaseRepositoryComponent baseRepositoryComponent;
    private final AnalyticsComponent analyticsComponent;
    private final BaseDataComponent baseDataComponent;
    private final BaseObserverComponent baseObserverComponent;
    private final ContainerComponent containerComponent;

    public static DependenciesBuilder builder() {
        return new DependenciesBuilder();
    }

    /**
     * References are copied, so changing the builder after build does not affect this instance.
     * The builder's gdpr and permission components are not copied.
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
     * Both executor types come from baseComponent: ThreadExecutor from getApiClient and
     * PostExecutionThread from getApiConfig. The names differ, so go by the types.
     */
    @Override
    public ThreadExecutor getBaseDependencies() {
        ThreadExecutor threadExecutor = this.baseComponent.getApiClient();
        Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        return threadExecutor;
    }

    @Override
    public PostExecutionThread getBaseComponent() {
        PostExecutionThread postExecutionThread = this.baseComponent.getApiConfig();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        return postExecutionThread;
    }

    /**
     * ScreenRouter comes from navigatorComponent. getRouter below returns ScreenNavigator from
     * navigatorFactory. The method names cross over, and callers go by the return types.
     */
    @Override
    public ScreenRouter getNavigator() {
        ScreenRouter screenRouter = this.navigatorComponent.getNavigator();
        Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
        return screenRouter;
    }

    /**
     * Comes from baseDataComponent, which is the first requirement checked in build.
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
     * The window-bounds dispatcher and the controller-change dispatcher come from two different
     * base components.
     */
    @Override
    public WindowBoundsDispatcher getViewObserver() {
        WindowBoundsDispatcher windowBoundsDispatcher = this.baseObserverComponent.getWindowBoundsObserver();
        Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method");
        return windowBoundsDispatcher;
    }

    @Override
    public ControllerChangeDispatcher getViewStateObserver() {
        ControllerChangeDispatcher controllerChangeDispatcher = this.baseRepositoryComponent.getConductorChangeObserver();
        Preconditions.checkNotNull(controllerChangeDispatcher, "Cannot return null from a non-@Nullable component method");
        return controllerChangeDispatcher;
    }

    @Override
    public TransactionRepository getTransactionDependencies() {
        TransactionRepository transactionRepository = this.transactionComponent.getTransactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return transactionRepository;
    }

    @Override
    public AnalyticsKit getAnalytics() {
        AnalyticsKit analyticsKit = this.analyticsComponent.getAnalytics();
        Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method");
        return analyticsKit;
    }

    @Override
    public SearchRepository getSearchDependencies() {
        SearchRepository searchApi = this.searchComponent.getSearchRepository();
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
     * Both container getters read the same containerComponent, one for storage and one for the
     * repository.
     */
    @Override
    public ContainerStorage getContainerDependencies() {
        ContainerStorage containerCache = this.containerComponent.getContainerStorage();
        Preconditions.checkNotNull(containerCache, "Cannot return null from a non-@Nullable component method");
        return containerCache;
    }

    @Override
    public FeedRepository getFeedDependencies() {
        FeedRepository feedRepository = this.feedComponent.feedRepository();
        Preconditions.checkNotNull(feedRepository, "Cannot return null from a non-@Nullable component method");
        return feedRepository;
    }

    @Override
    public ContainerRepository getContainerComponent() {
        ContainerRepository containerRepository = this.containerComponent.getContainerRepository();
        Preconditions.checkNotNull(containerRepository, "Cannot return null from a non-@Nullable component method");
        return containerRepository;
    }

    /**
     * Every setter rejects null at once. A field left unset is only reported when build() runs.
     */
    public static final class DependenciesBuilder {
        private NavigatorComponent navigatorComponent;
        private RouterComponent navigatorFactory;
        private ProfileDependencies profileComponent;
        private SearchComponent searchComponent;
        private FeedComponent feedComponent;
        private BaseComponent baseComponent;
        private TransactionComponent transactionComponent;
        private BaseRepositoryComponent baseRepositoryComponent;
        private AnalyticsComponent analyticsComponent;
        private GdprComponent gdprComponent;
        private LocationAccessFlowComponent permissionComponent;
        private BaseDataComponent baseDataComponent;
        private BaseObserverComponent baseObserverComponent;
        private ContainerComponent containerComponent;

        private DependenciesBuilder() {
        }

        public DependenciesBuilder setNavigatorComponent(NavigatorComponent navigatorComponent) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public DependenciesBuilder setNavigatorFactory(RouterComponent navigatorFactory) {
            this.navigatorFactory = Preconditions.checkNotNull(navigatorFactory);
            return this;
        }

        public DependenciesBuilder setProfileComponent(ProfileDependencies profileComponent) {
            this.profileComponent = Preconditions.checkNotNull(profileComponent);
            return this;
        }

        public DependenciesBuilder setSearchComponent(SearchComponent searchComponent) {
            this.searchComponent = Preconditions.checkNotNull(searchComponent);
            return this;
        }

        public DependenciesBuilder setFeedComponent(FeedComponent feedComponent) {
            this.feedComponent = Preconditions.checkNotNull(feedComponent);
            return this;
        }

        public DependenciesBuilder setBaseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public DependenciesBuilder setTransactionComponent(TransactionComponent transactionComponent) {
            this.transactionComponent = Preconditions.checkNotNull(transactionComponent);
            return this;
        }

        public DependenciesBuilder setBaseRepositoryComponent(BaseRepositoryComponent baseRepositoryComponent) {
            this.baseRepositoryComponent = Preconditions.checkNotNull(baseRepositoryComponent);
            return this;
        }

        public DependenciesBuilder setAnalyticsComponent(AnalyticsComponent analyticsComponent) {
            this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
            return this;
        }

        public DependenciesBuilder setGdprComponent(GdprComponent gdprComponent) {
            this.gdprComponent = Preconditions.checkNotNull(gdprComponent);
            return this;
        }

        public DependenciesBuilder setPermissionComponent(LocationAccessFlowComponent permissionComponent) {
            this.permissionComponent = Preconditions.checkNotNull(permissionComponent);
            return this;
        }

        public DependenciesBuilder setBaseDataComponent(BaseDataComponent baseDataComponent) {
            this.baseDataComponent = Preconditions.checkNotNull(baseDataComponent);
            return this;
        }

        public DependenciesBuilder setBaseObserverComponent(BaseObserverComponent baseObserverComponent) {
            this.baseObserverComponent = Preconditions.checkNotNull(baseObserverComponent);
            return this;
        }

        public DependenciesBuilder setContainerComponent(ContainerComponent containerComponent) {
            this.containerComponent = Preconditions.checkNotNull(containerComponent);
            return this;
        }

        /**
         * All fourteen components must be set, including gdprComponent and permissionComponent.
         * They are checked in this order, starting with baseDataComponent, and the first missing
         * one throws IllegalStateException.
         */
        public ShowComponent.ShowComponentDependencies build() {
            Preconditions.checkBuilderRequirement(this.baseDataComponent, BaseDataComponent.class);
            Preconditions.checkBuilderRequirement(this.navigatorComponent, NavigatorComponent.class);
            Preconditions.checkBuilderRequirement(this.navigatorFactory, RouterComponent.class);
            Preconditions.checkBuilderRequirement(this.profileComponent, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(this.searchComponent, SearchComponent.class);
            Preconditions.checkBuilderRequirement(this.feedComponent, FeedComponent.class);
            Preconditions.checkBuilderRequirement(this.baseComponent, BaseComponent.class);
            Preconditions.checkBuilderRequirement(this.transactionComponent, TransactionComponent.class);
            Preconditions.checkBuilderRequirement(this.baseRepositoryComponent, BaseRepositoryComponent.class);
            Preconditions.checkBuilderRequirement(this.analyticsComponent, AnalyticsComponent.class);
            Preconditions.checkBuilderRequirement(this.gdprComponent, GdprComponent.class);
            Preconditions.checkBuilderRequirement(this.permissionComponent, LocationAccessFlowComponent.class);
            Preconditions.checkBuilderRequirement(this.baseObserverComponent, BaseObserverComponent.class);
            Preconditions.checkBuilderRequirement(this.containerComponent, ContainerComponent.class);
            return new ShowDependenciesComponent(this);
        }
    }
}
