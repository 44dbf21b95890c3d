/*
 * Presents a set of feature providers as one ShareOfferMerchantSubcomponent, so a consumer can ask
 * a single object for chat, analytics, threading, navigation, profile, window-bounds, search and
 * goods collaborators. Each getter forwards to the provider stored for it and throws
 * NullPointerException if that provider returns null, so a missing binding fails at the call
 * rather than later. Instances come only from DependenciesBuilder. Its setters reject null, and
 * its build() throws IllegalStateException until all ten inputs are set. Nothing is cached here:
 * every getter call queries the underlying provider again.
 */
package com.velvabex.goods.presentation.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.chat.di.component.ChatProvider;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.goods.di.GoodsProvider;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.search.di.SearchComponentProvider;
import com.velvabex.search.api2.SearchApi;

import dagger.internal.Preconditions;

/**
 * Immutable after construction, with eight final provider references and no other state, so it can
 * be shared freely once built.
 */
public final class DaggerGoodsComponentDependencies  implements ShareOfferMerchantComponent.ShareOfferMerchantSubcomponent {
    /**
     * These fields are set once from builder values that were already null-checked, so the getters
     * below never see a null provider, only possibly a null result.
     */
    private final AnalyticsProvider analyticsProvider;

    private final ChatProvider chatProvider;

    private final CoreDependencies coreDependencies;

    private final GoodsProvider goodsProvider;

    private final NavigatorProvider navigatorProvider;

    private final ProfileDependencies profileDependencies;

    private final SearchComponentProvider searchComponentProvider;

    private final WindowBoundsProvider windowBoundsProvider;

    /**
     * Entry point for construction; the constructor is private, so this is the only way to obtain
     * an instance.
     */
    public static DependenciesBuilder builder() {
        return new DependenciesBuilder();
    }

    /**
     * The return type is the repository, not the provider. The call is forwarded on every
     * invocation, so whether callers share one repository depends entirely on ChatProvider.
     */
    @Override
    public ChatRepository getChatProvider() {
        return Preconditions.checkNotNull(chatProvider.getChatRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        return Preconditions.checkNotNull(analyticsProvider.getAnalytics(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The executor is whatever coreDependencies.getApiClient() returns, checked only for null;
     * changing that source changes the threading of every use case fed from here.
     */
    @Override
    public ThreadExecutor getSchedulers() {
        return Preconditions.checkNotNull(coreDependencies.getApiClient(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The post-execution thread is read from coreDependencies.getApiConfig(), so both threading
     * values depend on the same CoreDependencies instance.
     */
    @Override
    public PostExecutionThread getErrorHandler() {
        return Preconditions.checkNotNull(coreDependencies.getApiConfig(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return Preconditions.checkNotNull(navigatorProvider.getNavigator(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileProvider() {
        return Preconditions.checkNotNull(profileDependencies.getRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns whatever windowBoundsObserver() yields on each call, so a provider that creates a
     * fresh dispatcher per call gives each consumer its own.
     */
    @Override
    public WindowBoundsDispatcher getObserver() {
        return Preconditions.checkNotNull(windowBoundsProvider.windowBoundsObserver(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SearchApi getSearchProvider() {
        return Preconditions.checkNotNull(searchComponentProvider.getSearchRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GoodsDataSource getGoodsProvider() {
        return Preconditions.checkNotNull(goodsProvider.getGoodsRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Private, so every argument has already passed the builder's setter and build() checks.
     * ContextProvider and NetworkDependencies are received here but not assigned to any field.
     */
    private DaggerGoodsComponentDependencies(ContextProvider contextProvider, WindowBoundsProvider windowBoundsProvider, NavigatorProvider navigatorProvider, GoodsProvider goodsProvider, AnalyticsProvider analyticsProvider, NetworkDependencies networkDependencies, CoreDependencies coreDependencies, ProfileDependencies profileDependencies, SearchComponentProvider searchComponentProvider, ChatProvider chatProvider) {
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.coreDependencies = coreDependencies;
        this.profileDependencies = profileDependencies;
        this.searchComponentProvider = searchComponentProvider;
        this.chatProvider = chatProvider;
        this.goodsProvider = goodsProvider;
        this.windowBoundsProvider = windowBoundsProvider;

    }

    /**
     * Setters may be called in any order and more than once; the last value given for a type is
     * the one build() uses.
     */
    public static final class DependenciesBuilder {
        private AnalyticsProvider analyticsProvider;

        private ChatProvider chatProvider;

        private ContextProvider contextProvider;

        private CoreDependencies coreDependencies;

        private GoodsProvider goodsProvider;

        private NavigatorProvider navigatorProvider;

        private NetworkDependencies networkDependencies;

        private ProfileDependencies profileDependencies;

        private SearchComponentProvider searchComponentProvider;

        private WindowBoundsProvider windowBoundsProvider;

        private DependenciesBuilder() {
        }

        /**
         * checkNotNull rejects a null argument at once, so a field is still null at build() time
         * only if its setter was never called.
         */
        public DependenciesBuilder analyticsModule(AnalyticsProvider analyticsModule) {
            this.analyticsProvider = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        public DependenciesBuilder baseComponentModule(WindowBoundsProvider baseComponentModule) {
            this.windowBoundsProvider = Preconditions.checkNotNull(baseComponentModule);
            return this;
        }

        public DependenciesBuilder baseDependenciesA(ContextProvider baseDependenciesA) {
            this.contextProvider = Preconditions.checkNotNull(baseDependenciesA);
            return this;
        }

        public DependenciesBuilder goodsDependencies(GoodsProvider goodsDependencies) {
            this.goodsProvider = Preconditions.checkNotNull(goodsDependencies);
            return this;
        }

        public DependenciesBuilder navigatorProvider(NavigatorProvider navigatorProvider) {
            this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        public DependenciesBuilder networkDependencies(NetworkDependencies networkDependencies) {
            this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
            return this;
        }

        public DependenciesBuilder coreDependencies(CoreDependencies coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public DependenciesBuilder profileDependencies(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public DependenciesBuilder searchComponentProvider(SearchComponentProvider searchComponentProvider) {
            this.searchComponentProvider = Preconditions.checkNotNull(searchComponentProvider);
            return this;
        }

        public DependenciesBuilder chatProvider(ChatProvider chatProvider) {
            this.chatProvider = Preconditions.checkNotNull(chatProvider);
            return this;
        }

        /**
         * Checks run in constructor-argument order, so the exception names the first unset type in
         * that order. For example, if only searchComponentProvider and chatProvider were never
         * set, eight checks pass and the ninth throws for SearchComponentProvider.
         */
        public ShareOfferMerchantComponent.ShareOfferMerchantSubcomponent build() {
            Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
            Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
            Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(goodsProvider, GoodsProvider.class);
            Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(searchComponentProvider, SearchComponentProvider.class);
            Preconditions.checkBuilderRequirement(chatProvider, ChatProvider.class);
            // Each build() call returns a new instance, but instances built from one builder share
            // the same provider objects.
            return new DaggerGoodsComponentDependencies(contextProvider, windowBoundsProvider, navigatorProvider, goodsProvider, analyticsProvider, networkDependencies, coreDependencies, profileDependencies, searchComponentProvider, chatProvider);
        }
    }
}
