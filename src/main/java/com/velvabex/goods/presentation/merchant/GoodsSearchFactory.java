/*
 * Assembles a SharePresenter from seven collaborators: SearchQueryUseCase, GetChatMembersUseCase,
 * GetChatsUseCase, ShareOfferUseCase, ShareMerchantUseCase, ProfileSearchMapper and
 * SearchResultMapper. Providers are stored at construction. get() resolves each once, in that
 * order, and newInstance() passes the results to the presenter constructor.
 */
package com.velvabex.goods.presentation.merchant;

import com.velvabex.chat.usecase.GetChatMembersUseCase;
import com.velvabex.chat.usecase.GetChatsUseCase;
import com.velvabex.goods.presentation.mapper.ProfileSearchMapper;
import com.velvabex.goods.presentation.mapper.SearchResultMapper;
import com.velvabex.goods.usecase.ShareMerchantUseCase;
import com.velvabex.goods.usecase.ShareOfferUseCase;
import com.velvabex.search.presenter.SearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsSearchFactory implements Factory<SharePresenter> {
    private final Provider<SearchQueryUseCase> searchProvider;

    private final Provider<GetChatMembersUseCase> chatProvider;

    private final Provider<GetChatsUseCase> chatGroupProvider;

    private final Provider<ShareOfferUseCase> categoryProvider;

    private final Provider<ShareMerchantUseCase> sortProvider;

    /**
     * ProfileSearchMapper and SearchResultMapper can be backed by GoodsSorterFactory and
     * GoodsFilterFactory, which build a new no-argument mapper per call, so each SharePresenter
     * would then have its own mappers.
     */
    private final Provider<ProfileSearchMapper> presenterProvider;

    private final Provider<SearchResultMapper> filterProvider;

    /**
     * Stores the seven providers untouched, so a null one fails only once get() calls it.
     */
    public GoodsSearchFactory(Provider<SearchQueryUseCase> searchProvider, Provider<GetChatMembersUseCase> chatProvider, Provider<GetChatsUseCase> chatGroupProvider, Provider<ShareOfferUseCase> categoryProvider, Provider<ShareMerchantUseCase> sortProvider, Provider<ProfileSearchMapper> presenterProvider, Provider<SearchResultMapper> filterProvider) {
        this.searchProvider = searchProvider;
        this.chatProvider = chatProvider;
        this.chatGroupProvider = chatGroupProvider;
        this.categoryProvider = categoryProvider;
        this.sortProvider = sortProvider;
        this.presenterProvider = presenterProvider;
        this.filterProvider = filterProvider;
    }

    /**
     * Left-to-right evaluation: if categoryProvider.get() throws, the search provider and both
     * chat providers have run, the last three have not, and no presenter is created.
     */
    @Override
    public SharePresenter get() {
        return newInstance(searchProvider.get(), chatProvider.get(), chatGroupProvider.get(), categoryProvider.get(), sortProvider.get(), presenterProvider.get(), filterProvider.get());
    }

    public static GoodsSearchFactory create(Provider<SearchQueryUseCase> searchProvider, Provider<GetChatMembersUseCase> chatProvider, Provider<GetChatsUseCase> chatGroupProvider, Provider<ShareOfferUseCase> categoryProvider, Provider<ShareMerchantUseCase> sortProvider, Provider<ProfileSearchMapper> presenterProvider, Provider<SearchResultMapper> filterProvider) {
        return new GoodsSearchFactory(searchProvider, chatProvider, chatGroupProvider, categoryProvider, sortProvider, presenterProvider, filterProvider);
    }

    /**
     * All seven parameter types differ, so a misordered call from get() is a compile error rather
     * than a wrong wiring.
     */
    public static SharePresenter newInstance(SearchQueryUseCase search, GetChatMembersUseCase chat, GetChatsUseCase chatGroup, ShareOfferUseCase category, ShareMerchantUseCase sort, ProfileSearchMapper presenter, SearchResultMapper filter) {
        return new SharePresenter(search, chat, chatGroup, category, sort, presenter, filter);
    }
}
