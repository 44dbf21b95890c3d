/*
 * Assembles a component from nine dependency objects supplied through a Builder, then serves each
 * exposed object by delegating to one of them. A caller starts with builder(), calls all nine
 * setters in any order, and finishes with build(). A setter rejects null immediately, and build()
 * refuses to proceed if any setter was skipped. Every getter fetches its object from the stored
 * dependency on each call and keeps no copy. It throws if that dependency returns null, so a
 * misconfigured dependency surfaces at its first read rather than at construction.
 */
package com.velvabex.temple_chat_presentation.di;

import android.content.Context;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.search.api2.SearchApi;
import com.velvabex.search.di.SearchComponentProvider;

import dagger.internal.Preconditions;

public final class DaggerTempleChatComponent implements TempleCommentsComponent.TempleCommentsSubComponent {
    /**
     * Set once from the builder's checked values and never reassigned, so each of these nine
     * fields is non-null for the life of the component; this one backs getContext().
     */
    private final ContextProvider baseComponent;

    private final NavigatorProvider navigatorComponent;

    private final FeedDependencies feedComponent;

    private final ProfileDependencies profileComponent;

    /**
     * Backs two getters, getContainerApi() and getContainerProvider().
     */
    private final ContainerDependencies containerComponent;

    /**
     * Backs both getBaseComponent() and getBaseDependencies(), which return the ThreadExecutor and
     * PostExecutionThread read from its getApiClient() and getApiConfig().
     */
    private final CoreDependencies baseUtilComponent;

    private final SearchComponentProvider searchComponent;

    private final WindowBoundsProvider baseNetComponent;

    private final AnalyticsProvider analyticsComponent;

    /**
     * Private, so only Builder.build() can create the component, and only after it has checked all
     * nine values. The parameter order differs from the field order, so each parameter is assigned
     * by name here.
     */
    private DaggerTempleChatComponent(NavigatorProvider navigatorComponentParam, CoreDependencies baseUtilComponentParam, FeedDependencies feedComponentParam, ProfileDependencies profileComponentParam, ContainerDependencies containerComponentParam, ContextProvider baseComponentParam, SearchComponentProvider searchComponentParam, WindowBoundsProvider baseNetComponentParam, AnalyticsProvider analyticsComponentParam) {
        this.baseComponent = baseComponentParam;
        this.navigatorComponent = navigatorComponentParam;
        this.feedComponent = feedComponentParam;
        this.profileComponent = profileComponentParam;
        this.containerComponent = containerComponentParam;
        this.baseUtilComponent = baseUtilComponentParam;
        this.searchComponent = searchComponentParam;
        this.baseNetComponent = baseNetComponentParam;
        this.analyticsComponent = analyticsComponentParam;
    }

    /**
     * Each call returns an independent, empty Builder; builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor getBaseComponent() {
        // Read from the dependency on every call instead of cached, so repeated calls return
        // whatever the dependency returns at that moment.
        ThreadExecutor threadExecutor = baseUtilComponent.getApiClient();
        // Dagger's checkNotNull throws a NullPointerException with this message if the dependency
        // yields null; the same guard follows every getter below.
        Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        return threadExecutor;
    }

    @Override
    public PostExecutionThread getBaseDependencies() {
        PostExecutionThread postExecutionThread = baseUtilComponent.getApiConfig();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        return postExecutionThread;
    }

    @Override
    public ScreenRouter getNavigator() {
        ScreenRouter screenRouter = navigatorComponent.getNavigator();
        Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
        return screenRouter;
    }

    @Override
    public Context getContext() {
        Context context = baseComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }

    @Override
    public ProfileRepository getProfileComponent() {
        ProfileRepository profileRepository = profileComponent.getRepository();
        Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
        return profileRepository;
    }

    @Override
    public WindowBoundsDispatcher getObserver() {
        WindowBoundsDispatcher windowBoundsDispatcher = baseNetComponent.windowBoundsObserver();
        Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method");
        return windowBoundsDispatcher;
    }

    @Override
    public AnalyticsKit getAnalytics() {
        AnalyticsKit analyticsKit = analyticsComponent.getAnalytics();
        Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method");
        return analyticsKit;
    }

    @Override
    public SearchApi getSearchComponent() {
        SearchApi searchApi = searchComponent.getSearchRepository();
        Preconditions.checkNotNull(searchApi, "Cannot return null from a non-@Nullable component method");
        return searchApi;
    }

    @Override
    public ContainerCache getContainerApi() {
        ContainerCache containerCache = containerComponent.getContainerStorage();
        Preconditions.checkNotNull(containerCache, "Cannot return null from a non-@Nullable component method");
        return containerCache;
    }

    @Override
    public FeedRepository getFeedComponent() {
        // The component adds no scoping of its own, so whether callers share one FeedRepository
        // depends entirely on feedComponent.
        FeedRepository feedRepository = feedComponent.feedRepository();
        Preconditions.checkNotNull(feedRepository, "Cannot return null from a non-@Nullable component method");
        return feedRepository;
    }

    @Override
    public ContainerRepository getContainerProvider() {
        // Uses the same containerComponent as getContainerApi(), but reads its repository rather
        // than its storage.
        ContainerRepository containerRepository = containerComponent.getContainerRepository();
        Preconditions.checkNotNull(containerRepository, "Cannot return null from a non-@Nullable component method");
        return containerRepository;
    }

    /**
     * Mutable, chainable holder for the nine dependencies. Each field stays null until its setter
     * is called, and build() checks them only at the end.
     */
    public static final class Builder {
        private NavigatorProvider navigatorComponent;

        private CoreDependencies baseUtilComponent;

        private FeedDependencies feedComponent;

        private ProfileDependencies profileComponent;

        private ContainerDependencies containerComponent;

        private ContextProvider baseComponent;

        private SearchComponentProvider searchComponent;

        private WindowBoundsProvider baseNetComponent;

        private AnalyticsProvider analyticsComponent;

        public Builder setNavigatorProvider(NavigatorProvider navigatorComponent) {
            // Rejects null immediately with a NullPointerException, so a null never reaches
            // build(). Calling a setter again replaces the earlier value. The other eight setters
            // follow the same pattern.
            this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        /**
         * Private, so a Builder can be obtained only through DaggerTempleChatComponent.builder().
         */
        private Builder() {
        }

        public Builder setCoreDependencies(CoreDependencies baseUtilComponent) {
            this.baseUtilComponent = Preconditions.checkNotNull(baseUtilComponent);
            return this;
        }

        public Builder setFeedDependencies(FeedDependencies feedComponent) {
            this.feedComponent = Preconditions.checkNotNull(feedComponent);
            return this;
        }

        public Builder setProfileDependencies(ProfileDependencies profileComponent) {
            this.profileComponent = Preconditions.checkNotNull(profileComponent);
            return this;
        }

        public Builder setContainerDependencies(ContainerDependencies containerComponent) {
            this.containerComponent = Preconditions.checkNotNull(containerComponent);
            return this;
        }

        public Builder setContextProvider(ContextProvider baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public Builder setSearchComponentProvider(SearchComponentProvider searchComponent) {
            this.searchComponent = Preconditions.checkNotNull(searchComponent);
            return this;
        }

        public Builder setWindowBoundsProvider(WindowBoundsProvider baseNetComponent) {
            this.baseNetComponent = Preconditions.checkNotNull(baseNetComponent);
            return this;
        }

        public Builder setAnalyticsProvider(AnalyticsProvider analyticsComponent) {
            this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
            return this;
        }

        /**
         * Checks the nine fields in the order listed and throws IllegalStateException naming the
         * first unset type. For example, if only setFeedDependencies() was skipped, the error
         * names FeedDependencies. Nothing is built when a check fails.
         */
        public TempleCommentsComponent.TempleCommentsSubComponent build() {
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(baseUtilComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(feedComponent, FeedDependencies.class);
            Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(containerComponent, ContainerDependencies.class);
            Preconditions.checkBuilderRequirement(baseComponent, ContextProvider.class);
            Preconditions.checkBuilderRequirement(searchComponent, SearchComponentProvider.class);
            Preconditions.checkBuilderRequirement(baseNetComponent, WindowBoundsProvider.class);
            Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
            // The builder keeps its values after build(), so calling build() again yields a second
            // component that shares the same dependency objects.
            return new DaggerTempleChatComponent(navigatorComponent, baseUtilComponent, feedComponent, profileComponent, containerComponent, baseComponent, searchComponent, baseNetComponent, analyticsComponent);
        }
    }
}
