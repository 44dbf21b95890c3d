/*
 * Exposes a ChatUserSearchSubcomponent by forwarding each accessor to one of several providers
 * supplied through a Builder. build() requires all nine providers to be set and throws if any is
 * missing. The instance then keeps the providers its accessors read and asks the matching one on
 * every call. A null result turns into NullPointerException rather than being returned.
 */
package com.velvabex.chat.presentation.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.chat.di.component.ChatProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.navigator.provider.RouterProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.search.di.SearchComponentProvider;
import com.velvabex.search.api2.SearchApi;

import dagger.internal.Preconditions;

public final class DaggerChatSearchComponent implements ChatUserSearchComponent.ChatUserSearchSubcomponent {
    /**
     * Set once in the constructor. coreDependencies serves both executor accessors, and every
     * other field serves exactly one accessor.
     */
    private final NavigatorProvider navigatorProvider;
    private final AnalyticsProvider analyticsProvider;
    private final ProfileDependencies profileDependencies;
    private final SearchComponentProvider searchComponentProvider;
    private final CoreDependencies coreDependencies;
    private final WindowBoundsProvider windowBoundsProvider;

    /**
     * Private and reached only through Builder.build(), which has already null-checked every
     * argument.
     */
    private DaggerChatSearchComponent(ContextProvider contextProviderParam, NavigatorProvider navigatorProviderParam, RouterProvider routerProviderParam, AnalyticsProvider analyticsProviderParam, ChatProvider chatProviderParam, ProfileDependencies profileDependenciesParam, CoreDependencies coreDependenciesParam, WindowBoundsProvider windowBoundsProviderParam, SearchComponentProvider searchComponentProviderParam) {
        this.navigatorProvider = navigatorProviderParam;
        this.analyticsProvider = analyticsProviderParam;
        this.profileDependencies = profileDependenciesParam;
        this.searchComponentProvider = searchComponentProviderParam;
        this.coreDependencies = coreDependenciesParam;
        this.windowBoundsProvider = windowBoundsProviderParam;
    }

    /**
     * Returns a new, empty Builder on each call.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor threadExecutor() {
        // The executor is read from CoreDependencies.getApiClient() each time. Nothing is cached,
        // so consecutive calls return whatever that provider returns at that moment.
        return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread postExecutionThread() {
        // Same CoreDependencies object as threadExecutor(), read through getApiConfig().
        return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter screenRouter() {
        // The router is taken from NavigatorProvider.getNavigator() on every call.
        return Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository profileRepository() {
        return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher windowBoundsDispatcher() {
        // The dispatcher comes from windowBoundsObserver() on the window bounds provider.
        return Preconditions.checkNotNull(windowBoundsProvider.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit analyticsKit() {
        return Preconditions.checkNotNull(analyticsProvider.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SearchApi searchApi() {
        // The SearchApi is whatever SearchComponentProvider.getSearchRepository() returns. This is
        // the only accessor that needs the search provider.
        return Preconditions.checkNotNull(searchComponentProvider.getSearchRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Holds nine providers until build(). The setters reject null at once, so any field still null
     * at build time was never set.
     */
    public static final class Builder {
        private ContextProvider contextProvider;
        private NavigatorProvider navigatorProvider;
        private RouterProvider routerProvider;
        private AnalyticsProvider analyticsProvider;
        private ChatProvider chatProvider;
        private ProfileDependencies profileDependencies;
        private CoreDependencies coreDependencies;
        private WindowBoundsProvider windowBoundsProvider;
        private SearchComponentProvider searchComponentProvider;

        private Builder() {
        }

        /**
         * Checks each provider in field order and throws IllegalStateException naming the first
         * unset type. If only the last setter was skipped, for example, the message names
         * SearchComponentProvider. When all checks pass, each call makes a new component.
         */
        public ChatUserSearchComponent.ChatUserSearchSubcomponent build() {
            Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(routerProvider, RouterProvider.class);
            Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(chatProvider, ChatProvider.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
            Preconditions.checkBuilderRequirement(searchComponentProvider, SearchComponentProvider.class);
            return new DaggerChatSearchComponent(contextProvider, navigatorProvider, routerProvider, analyticsProvider, chatProvider, profileDependencies, coreDependencies, windowBoundsProvider, searchComponentProvider);
        }

        /**
         * A second call replaces the earlier provider, and build() uses the latest one.
         */
        public Builder setContextProvider(ContextProvider contextProviderParam) {
            this.contextProvider = Preconditions.checkNotNull(contextProviderParam);
            return this;
        }

        public Builder setNavigatorProvider(NavigatorProvider navigatorProviderParam) {
            this.navigatorProvider = Preconditions.checkNotNull(navigatorProviderParam);
            return this;
        }

        public Builder setRouterProvider(RouterProvider routerProviderParam) {
            this.routerProvider = Preconditions.checkNotNull(routerProviderParam);
            return this;
        }

        public Builder setAnalyticsProvider(AnalyticsProvider analyticsProviderParam) {
            this.analyticsProvider = Preconditions.checkNotNull(analyticsProviderParam);
            return this;
        }

        public Builder setChatProvider(ChatProvider chatProviderParam) {
            this.chatProvider = Preconditions.checkNotNull(chatProviderParam);
            return this;
        }

        public Builder setProfileDependencies(ProfileDependencies profileDependenciesParam) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependenciesParam);
            return this;
        }

        public Builder setCoreDependencies(CoreDependencies coreDependenciesParam) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependenciesParam);
            return this;
        }

        public Builder setWindowBoundsProvider(WindowBoundsProvider windowBoundsProviderParam) {
            this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProviderParam);
            return this;
        }

        /**
         * Checked last in build(). Returning this lets the nine setters be chained.
         */
        public Builder setSearchComponentProvider(SearchComponentProvider searchComponentProviderParam) {
            this.searchComponentProvider = Preconditions.checkNotNull(searchComponentProviderParam);
            return this;
        }
    }
}
