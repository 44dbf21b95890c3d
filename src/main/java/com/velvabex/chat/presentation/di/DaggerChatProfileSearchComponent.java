/*
 * Assembles the user-search screen's presenter from one ChatSearchComponent and injects it, with
 * view helpers, into UserSearchFragment. initialize() wraps five dependency accessors as Providers
 * and builds a search-query use case and a self-user-id use case on the shared executor providers.
 * It then combines those with analytics and a search-state factory into a presenter that
 * DoubleCheck keeps to one instance per component. Injection sets the presenter first, then window
 * bounds, analytics, a new controller and the router.
 */
package com.velvabex.chat.presentation.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.chat.presentation.chat.ChatSearchPresenterFactory;
import com.velvabex.chat.presentation.chat.SearchPresenter;
import com.velvabex.chat.presentation.di2.ChatSearchComponent;
import com.velvabex.chat.presentation.view.adapter.ChatProfileSearchController;
import com.velvabex.chat.presentation.view.screens.ChatProfileSearchScreenMembersInjector;
import com.velvabex.chat.presentation.view.screens.UserSearchFragment;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.profile.domain.usecase.GetSelfUserIdFactory;
import com.velvabex.search.api2.SearchApi;
import com.velvabex.search.presenter.HistoryPresenterFactory;
import com.velvabex.search.presenter.SearchQueryUseCase;
import com.velvabex.search.presentation.factory.SearchStateFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatProfileSearchComponent implements ChatUserSearchComponent {
    /**
     * All assigned once in initialize(), which the constructor runs. Each factory is created after
     * the provider fields it takes.
     */
    private Provider<AnalyticsKit> analyticsProvider;
    private Provider<SearchApi> searchRepositoryProvider;
    private Provider<ThreadExecutor> configProvider;
    private Provider<PostExecutionThread> resourcesProvider;
    private Provider<SearchQueryUseCase> searchUseCaseProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<GetSelfUserId> profileUseCaseProvider;
    private Provider<SearchPresenter> chatProfileSearchPresenterProvider;
    /**
     * Kept for injectChatProfileSearch, which reads window bounds, analytics and router straight
     * from it rather than through the provider fields.
     */
    private final ChatSearchComponent chatProfileSearchDependencies;

    private DaggerChatProfileSearchComponent(ChatSearchComponent chatProfileSearchDependenciesParam) {
        this.chatProfileSearchDependencies = chatProfileSearchDependenciesParam;
        initialize(chatProfileSearchDependenciesParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final ChatSearchComponent chatProfileSearchDependenciesParam) {
        this.analyticsProvider = new AnalyticsProvider(chatProfileSearchDependenciesParam);
        this.searchRepositoryProvider = new SearchRepositoryProvider(chatProfileSearchDependenciesParam);
        this.configProvider = new ConfigProvider(chatProfileSearchDependenciesParam);
        this.resourcesProvider = new ResourcesProvider(chatProfileSearchDependenciesParam);
        // Built from the search API plus the two executor providers. The profile use case below
        // reuses these same executor provider instances, so both use cases draw from the same
        // ThreadExecutor and PostExecutionThread sources.
        this.searchUseCaseProvider = HistoryPresenterFactory.create(
                searchRepositoryProvider,
                configProvider,
                resourcesProvider);
        // Assigned after the search use case but before GetSelfUserIdFactory.create reads it.
        // Moving it below that call would pass null.
        this.profileRepositoryProvider = new ProfileRepositoryProvider(chatProfileSearchDependenciesParam);
        this.profileUseCaseProvider = GetSelfUserIdFactory.create(
                profileRepositoryProvider,
                configProvider,
                resourcesProvider);
        // Scoped: the first get() builds the presenter, and later calls, including for other
        // fragments injected by this component, return that instance.
        // SearchStateFactory.getInstance() is passed directly rather than through a provider
        // field.
        this.chatProfileSearchPresenterProvider = DoubleCheck.provider(ChatSearchPresenterFactory.create(
                analyticsProvider,
                searchUseCaseProvider,
                SearchStateFactory.getInstance(),
                profileUseCaseProvider));
    }

    @Override
    public void inject(final UserSearchFragment target) {
        injectChatProfileSearch(target);
    }

    private UserSearchFragment injectChatProfileSearch(UserSearchFragment instance) {
        // The presenter goes in first. The remaining members are fetched per call, so a null
        // accessor result throws after the presenter has already been set on the fragment.
        BaseFragmentInjector.inject(instance, chatProfileSearchPresenterProvider.get());
        ObserverInjector.inject(instance, Preconditions.checkNotNull(chatProfileSearchDependencies.windowBoundsDispatcher(), "Cannot return null from a non-@Nullable component method"));
        // This analytics instance is read from the dependencies directly, apart from
        // analyticsProvider used by the presenter, though both come from the same analyticsKit()
        // accessor.
        ChatProfileSearchScreenMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(chatProfileSearchDependencies.analyticsKit(), "Cannot return null from a non-@Nullable component method"));
        // A fresh controller on every injection.
        ChatProfileSearchScreenMembersInjector.injectController(instance, new ChatProfileSearchController());
        ChatProfileSearchScreenMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(chatProfileSearchDependencies.screenRouter(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Requires setChatSearchDependencies before build(). A missing value throws
     * IllegalStateException naming ChatSearchComponent, and a null argument throws
     * NullPointerException in the setter.
     */
    public static final class Builder {
        private ChatSearchComponent chatSearchDependencies;

        private Builder() {
        }

        public ChatUserSearchComponent build() {
            Preconditions.checkBuilderRequirement(chatSearchDependencies, ChatSearchComponent.class);
            return new DaggerChatProfileSearchComponent(chatSearchDependencies);
        }

        public Builder setChatSearchDependencies(ChatSearchComponent chatSearchDependenciesParam) {
            this.chatSearchDependencies = Preconditions.checkNotNull(chatSearchDependenciesParam);
            return this;
        }
    }

    /**
     * Every wrapper below forwards to one ChatSearchComponent accessor on each get(), without
     * caching, and turns a null result into NullPointerException with the message shown.
     */
    private static class AnalyticsProvider implements Provider<AnalyticsKit> {
        private final ChatSearchComponent dependencies;

        AnalyticsProvider(final ChatSearchComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AnalyticsKit get() {
            return Preconditions.checkNotNull(dependencies.analyticsKit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs only the search use case; the value comes from searchApi().
     */
    private static class SearchRepositoryProvider implements Provider<SearchApi> {
        private final ChatSearchComponent dependencies;

        SearchRepositoryProvider(final ChatSearchComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public SearchApi get() {
            return Preconditions.checkNotNull(dependencies.searchApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to both use-case factories, so one wrapper instance serves both.
     */
    private static class ConfigProvider implements Provider<ThreadExecutor> {
        private final ChatSearchComponent dependencies;

        ConfigProvider(final ChatSearchComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(dependencies.threadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ResourcesProvider implements Provider<PostExecutionThread> {
        private final ChatSearchComponent dependencies;

        ResourcesProvider(final ChatSearchComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(dependencies.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the self-user-id use case.
     */
    private static class ProfileRepositoryProvider implements Provider<ProfileRepository> {
        private final ChatSearchComponent dependencies;

        ProfileRepositoryProvider(final ChatSearchComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(dependencies.profileRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
