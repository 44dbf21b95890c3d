/*
 * Builds the share-offer and share-merchant screen's object graph from one SearchDependencies and
 * injects it into a SharePostScreen. The constructor runs initialize(), which wraps each needed
 * dependency getter in a small Provider. It passes those into use-case factories and passes the
 * use cases, with a sorter and a filter, into the presenter factory. Only the presenter provider
 * is wrapped in DoubleCheck, so one component instance gives the same presenter to every inject
 * call. Observer, analytics and navigator are not held in providers and are read straight from
 * SearchDependencies during each injection.
 */
package com.velvabex.goods.presentation.di;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.chat.usecase.GetChatMembersUseCase;
import com.velvabex.chat.usecase.ProfileBaseFactory1;
import com.velvabex.chat.usecase.GetChatsUseCase;
import com.velvabex.chat.usecase.ChatBaseFactory5;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.usecase.ShareMerchantUseCase;
import com.velvabex.goods.domain.usecase.ShareMerchantUseCaseFactory;
import com.velvabex.goods.usecase.ShareOfferUseCase;
import com.velvabex.goods.domain.usecase.ShareOfferUseCaseFactory;
import com.velvabex.goods.presentation.dependencies.SearchDependencies;
import com.velvabex.goods.presentation.injection.OfferEditView;
import com.velvabex.goods.presentation.mapper.GoodsFilterFactory;
import com.velvabex.goods.presentation.mapper.GoodsSorterFactory;
import com.velvabex.goods.presentation.merchant.GoodsSearchFactory;
import com.velvabex.goods.presentation.merchant.SharePresenter;
import com.velvabex.goods.presentation.view.screens.SharePostScreen;
import com.velvabex.goods.presentation.view.screens.VoucherMembersInjector;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.search.api2.SearchApi;
import com.velvabex.search.presenter.HistoryPresenterFactory;
import com.velvabex.search.presenter.SearchQueryUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Everything an injection needs is prepared in the constructor, so inject() can be called as soon
 * as build() returns.
 */
public final class DaggerShareOfferMerchantComponent  implements ShareOfferMerchantComponent {
    /**
     * Every provider field is assigned exactly once in initialize() and only read afterwards.
     */
    private Provider<PostExecutionThread> postExecutionThreadProvider;

    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<GetChatsUseCase> chatInteractorProvider;

    private Provider<GetChatMembersUseCase> chatStateProvider;

    private Provider<ShareOfferUseCase> goodsInteractorProvider;

    private Provider<ShareMerchantUseCase> goodsActionsProvider;

    private Provider<SharePresenter> goodsPresenterFactory;

    private Provider<GoodsDataSource> goodsRepositoryProvider;

    /**
     * Kept because injectGoodsScreen asks it directly for the observer, analytics and navigator on
     * every injection instead of going through a provider field.
     */
    private final SearchDependencies goodsDependencies;

    private Provider<OfferEditView> goodsPresenterProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<SearchApi> searchRepositoryProvider;

    private Provider<SearchQueryUseCase> searchStateProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Discards the screen returned by the helper; the screen is changed in place.
     */
    @Override
    public void inject(SharePostScreen screen) {
        injectGoodsScreen(screen);

    }

    /**
     * The presenter goes in first, through the cached provider, so repeated injections with this
     * component share one presenter. The three dependency getters are called now rather than at
     * construction, so a null from any of them throws NullPointerException here and the later
     * steps do not run.
     */
    private SharePostScreen injectGoodsScreen(SharePostScreen screen) {
        BaseFragmentInjector.inject(screen, goodsPresenterProvider.get());
        ObserverInjector.inject(screen, Preconditions.checkNotNull(goodsDependencies.getObserver(), "Cannot return null from a non-@Nullable component method"));
        VoucherMembersInjector.injectAnalytics(screen, Preconditions.checkNotNull(goodsDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        VoucherMembersInjector.injectNavigator(screen, Preconditions.checkNotNull(goodsDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        return screen;
    }

    /**
     * The argument has already passed the builder's null check; initialize() must run before any
     * inject() call because it assigns every provider field.
     */
    private DaggerShareOfferMerchantComponent(SearchDependencies goodsDependencies) {
        this.goodsDependencies = goodsDependencies;
        initialize(goodsDependencies);
    }

    /**
     * Order matters: each create() receives provider fields as values, so every field must be
     * assigned before the line that passes it on, or that factory would hold null. For example,
     * searchStateProvider needs the search, executor and post-execution providers assigned on the
     * three lines above it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final SearchDependencies goodsDependencies) {
        this.searchRepositoryProvider = new SearchRepositoryProvider(goodsDependencies);
        this.threadExecutorProvider = new ThreadExecutorProvider(goodsDependencies);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(goodsDependencies);
        // The search, chat-member and chat use cases below all share the same two threading
        // providers, differing only in their repository provider.
        this.searchStateProvider = HistoryPresenterFactory.create(searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.profileRepositoryProvider = new ProfileRepositoryProvider(goodsDependencies);
        this.chatStateProvider = ProfileBaseFactory1.create(profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.chatRepositoryProvider = new ChatRepositoryProvider(goodsDependencies);
        this.chatInteractorProvider = ChatBaseFactory5.create(chatRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.goodsRepositoryProvider = new GoodsRepositoryProvider(goodsDependencies);
        // The offer and merchant sharing use cases both read from the single
        // goodsRepositoryProvider, so both see the same goods source.
        this.goodsInteractorProvider = ShareOfferUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, goodsRepositoryProvider);
        this.goodsActionsProvider = ShareMerchantUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, goodsRepositoryProvider);
        // Combines the five use-case providers with the sorter and filter instances obtained
        // through getInstance(); this factory is not cached by itself.
        this.goodsPresenterFactory = GoodsSearchFactory.create(searchStateProvider, chatStateProvider, chatInteractorProvider, goodsInteractorProvider, goodsActionsProvider, GoodsSorterFactory.getInstance(), GoodsFilterFactory.getInstance());
        // DoubleCheck makes the first get() create the presenter and every later get() on this
        // component return that same object. The raw cast lets a Provider<SharePresenter> be
        // stored as Provider<OfferEditView>, and the @SuppressWarnings on initialize covers it.
        this.goodsPresenterProvider = DoubleCheck.provider((Provider) goodsPresenterFactory);
    }

    public static final class Builder {
        private SearchDependencies goodsDependencies;

        private Builder() {
        }


        /**
         * Throws IllegalStateException if goodsDependencies was never set; each successful call
         * creates a separate component with its own presenter cache.
         */
        public ShareOfferMerchantComponent build() {
            Preconditions.checkBuilderRequirement(goodsDependencies, SearchDependencies.class);
            return new DaggerShareOfferMerchantComponent(goodsDependencies);
        }

        public Builder goodsDependencies(SearchDependencies goodsDependencies) {
            this.goodsDependencies = Preconditions.checkNotNull(goodsDependencies);
            return this;
        }
    }

    /**
     * This and the adapters below keep no value: every get() calls the matching SearchDependencies
     * getter again and throws NullPointerException if it returns null.
     */
    private static class ChatRepositoryProvider implements Provider<ChatRepository> {
        private final SearchDependencies goodsDependencies;

        ChatRepositoryProvider(SearchDependencies goodsDependencies) {
            this.goodsDependencies = goodsDependencies;
        }

        @Override
        public ChatRepository get() {
            return Preconditions.checkNotNull(goodsDependencies.getChatProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GoodsRepositoryProvider implements Provider<GoodsDataSource> {
        private final SearchDependencies goodsDependencies;

        GoodsRepositoryProvider(SearchDependencies goodsDependencies) {
            this.goodsDependencies = goodsDependencies;
        }

        @Override
        public GoodsDataSource get() {
            return Preconditions.checkNotNull(goodsDependencies.getGoodsProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProfileRepositoryProvider implements Provider<ProfileRepository> {
        private final SearchDependencies goodsDependencies;

        ProfileRepositoryProvider(SearchDependencies goodsDependencies) {
            this.goodsDependencies = goodsDependencies;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(goodsDependencies.getProfileProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The post-execution thread is supplied by getErrorHandler(), so whatever that getter returns
     * is what every use case here receives.
     */
    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final SearchDependencies goodsDependencies;

        PostExecutionThreadProvider(SearchDependencies goodsDependencies) {
            this.goodsDependencies = goodsDependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(goodsDependencies.getErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The executor comes from getSchedulers() and is fetched again on each get().
     */
    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final SearchDependencies goodsDependencies;

        ThreadExecutorProvider(SearchDependencies goodsDependencies) {
            this.goodsDependencies = goodsDependencies;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(goodsDependencies.getSchedulers(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SearchRepositoryProvider implements Provider<SearchApi> {
        private final SearchDependencies goodsDependencies;

        SearchRepositoryProvider(SearchDependencies goodsDependencies) {
            this.goodsDependencies = goodsDependencies;
        }

        @Override
        public SearchApi get() {
            return Preconditions.checkNotNull(goodsDependencies.getSearchProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
