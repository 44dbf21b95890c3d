/*
 * Collects twelve upstream providers behind the getters of SearchComponent.DependenciesComponent.
 * Each getter forwards to one upstream object and rejects a null result with NullPointerException
 * carrying the message. Builder gathers the twelve providers, requiring each to be set and
 * non-null, and build passes them to the private constructor, which stores them in final fields.
 * Nothing is cached: every getter call goes back to its upstream provider. CoreDependencies alone
 * backs two getters, one for the ThreadExecutor and one for the PostExecutionThread.
 */
package com.velvabex.search.presentation.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.chat.di.component.ChatProvider;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.search.di.SearchComponentProvider;
import com.velvabex.search.api2.SearchApi;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

public final class SearchDependencyAccessor implements SearchComponent.DependenciesComponent {
    /**
     * All twelve fields are final and set only by the constructor, which build reaches only after
     * checking that each one is set.
     */
    private final ContextProvider contextComponent;
    private final NavigatorProvider navigatorComponent;
    private final CoreDependencies coreComponent;
    private final ChatProvider chatComponent;
    private final RepositoryProvider transactionComponent;
    private final AnalyticsProvider analyticsComponent;
    private final WindowBoundsProvider baseHelperComponent;
    private final ProfileDependencies profileComponent;
    private final SearchComponentProvider searchComponent;
    /**
     * Fully qualified because the transaction module's RepositoryProvider is imported under the
     * same simple name.
     */
    private final com.velvabex.locationprovider.component.RepositoryProvider locationComponent;
    private final GdprDependencies gdprComponent;
    private final PermissionComponent locationAccessComponent;

    /**
     * Returns a fresh Builder with every slot unset; build fails until all twelve setters have
     * been called.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor getBaseComponent() {
        return checkNotNull(coreComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getBaseApi() {
        return checkNotNull(coreComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        return checkNotNull(contextComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileComponent() {
        return checkNotNull(profileComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getViewObserver() {
        return checkNotNull(baseHelperComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable " +
                "component method");
    }

    @Override
    public AnalyticsKit getAnalyticsTracker() {
        return checkNotNull(analyticsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TransactionRepository getTransactionComponent() {
        return checkNotNull(transactionComponent.transactionRepository(), "Cannot return null from a non-@Nullable " +
                "component method");
    }

    @Override
    public LocationAccessFlow getLocationAccessComponent() {
        return checkNotNull(locationAccessComponent.getPermissionRepository(), "Cannot return null from a non-@Nullable " +
                "component method");
    }

    @Override
    public SearchApi getSearchComponent() {
        return checkNotNull(searchComponent.getSearchRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GdprRepository getGdprComponent() {
        return checkNotNull(gdprComponent.getGdprRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ChatRepository getChatComponent() {
        return checkNotNull(chatComponent.getChatRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LastLocationRepository getLocationProviderComponent() {
        return checkNotNull(locationComponent.getLocationRepository(), "Cannot return null from a non-@Nullable component " +
                "method");
    }

    /**
     * The parameter order begins with navigator and then context, unlike the field order. build
     * passes arguments in this parameter order, and because all twelve types differ, a swapped
     * argument would not compile.
     */
    private SearchDependencyAccessor(NavigatorProvider navigatorComponent, ContextProvider contextComponent,
                                     CoreDependencies coreComponent, ChatProvider chatComponent, RepositoryProvider transactionComponent, AnalyticsProvider analyticsComponent, WindowBoundsProvider baseHelperComponent, ProfileDependencies profileComponent, SearchComponentProvider searchComponent, com.velvabex.locationprovider.component.RepositoryProvider locationComponent, GdprDependencies gdprComponent, PermissionComponent locationAccessComponent) {
        this.contextComponent = contextComponent;
        this.navigatorComponent = navigatorComponent;
        this.coreComponent = coreComponent;
        this.chatComponent = chatComponent;
        this.transactionComponent = transactionComponent;
        this.analyticsComponent = analyticsComponent;
        this.baseHelperComponent = baseHelperComponent;
        this.profileComponent = profileComponent;
        this.searchComponent = searchComponent;
        this.locationComponent = locationComponent;
        this.gdprComponent = gdprComponent;
        this.locationAccessComponent = locationAccessComponent;

    }

    /**
     * Each setter rejects null at once and overwrites any earlier value, so the last call for a
     * slot wins. Setters may be called in any order.
     */
    public static final class Builder {
        private NavigatorProvider navigatorProvider;
        private ContextProvider contextProvider;
        private CoreDependencies coreProvider;
        private ChatProvider chatProvider;
        private RepositoryProvider transactionProvider;
        private AnalyticsProvider analyticsComponent;
        private WindowBoundsProvider baseHelperComponent;
        private ProfileDependencies profileComponent;
        private SearchComponentProvider searchComponent;
        private com.velvabex.locationprovider.component.RepositoryProvider locationComponent;
        private GdprDependencies gdprComponent;
        private PermissionComponent locationAccessComponent;

        public Builder setNavigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorProvider = checkNotNull(navigatorComponent);
            return this;
        }

        /**
         * Private, so the only way in is SearchDependencyAccessor.builder.
         */
        private Builder() {
        }

        public Builder setContextComponent(ContextProvider contextComponent) {
            this.contextProvider = checkNotNull(contextComponent);
            return this;
        }

        public Builder setCoreComponent(CoreDependencies coreComponent) {
            this.coreProvider = checkNotNull(coreComponent);
            return this;
        }

        public Builder setChatComponent(ChatProvider chatComponent) {
            this.chatProvider = checkNotNull(chatComponent);
            return this;
        }

        public Builder setTransactionComponent(RepositoryProvider transactionComponent) {
            this.transactionProvider = checkNotNull(transactionComponent);
            return this;
        }

        public Builder setAnalyticsComponent(AnalyticsProvider analyticsComponent) {
            this.analyticsComponent = checkNotNull(analyticsComponent);
            return this;
        }

        public Builder setBaseHelperComponent(WindowBoundsProvider baseHelperComponent) {
            this.baseHelperComponent = checkNotNull(baseHelperComponent);
            return this;
        }

        public Builder setProfileComponent(ProfileDependencies profileComponent) {
            this.profileComponent = checkNotNull(profileComponent);
            return this;
        }

        public Builder setSearchComponent(SearchComponentProvider searchComponent) {
            this.searchComponent = checkNotNull(searchComponent);
            return this;
        }

        /**
         * Takes the location-provider module's RepositoryProvider, a different type from the one
         * setTransactionComponent accepts.
         */
        public Builder setLocationComponent(com.velvabex.locationprovider.component.RepositoryProvider locationComponent) {
            this.locationComponent = checkNotNull(locationComponent);
            return this;
        }

        public Builder setGdprComponent(GdprDependencies gdprComponent) {
            this.gdprComponent = checkNotNull(gdprComponent);
            return this;
        }

        public Builder setLocationAccessComponent(PermissionComponent locationAccessComponent) {
            this.locationAccessComponent = checkNotNull(locationAccessComponent);
            return this;
        }

        /**
         * Checks the twelve slots in navigator-first order and throws IllegalStateException naming
         * the first unset type. Only when all are set does it construct the accessor, which does
         * not check them again.
         */
        public SearchComponent.DependenciesComponent build() {
            checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
            checkBuilderRequirement(contextProvider, ContextProvider.class);
            checkBuilderRequirement(coreProvider, CoreDependencies.class);
            checkBuilderRequirement(chatProvider, ChatProvider.class);
            checkBuilderRequirement(transactionProvider, RepositoryProvider.class);
            checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
            checkBuilderRequirement(baseHelperComponent, WindowBoundsProvider.class);
            checkBuilderRequirement(profileComponent, ProfileDependencies.class);
            checkBuilderRequirement(searchComponent, SearchComponentProvider.class);
            checkBuilderRequirement(locationComponent, com.velvabex.locationprovider.component.RepositoryProvider.class);
            checkBuilderRequirement(gdprComponent, GdprDependencies.class);
            checkBuilderRequirement(locationAccessComponent, PermissionComponent.class);
            return new SearchDependencyAccessor(navigatorProvider, contextProvider, coreProvider, chatProvider, transactionProvider, analyticsComponent, baseHelperComponent, profileComponent, searchComponent, locationComponent, gdprComponent, locationAccessComponent);
        }
    }
}
