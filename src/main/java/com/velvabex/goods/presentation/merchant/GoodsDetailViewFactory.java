/*
 * Assembles an OfferDetailsPresenter from seventeen collaborators, from NetworkStateProvider and
 * AnalyticsKit to GetPurchaseHistoryUseCase. Providers are kept in fields at construction and
 * resolved only inside get(). get() calls each provider once and forwards the results to
 * newInstance() in a fixed positional order. That order differs from GoodsDetailPresenterFactory's
 * even where the two share use case types, so argument lists cannot be copied between them.
 */
package com.velvabex.goods.presentation.merchant;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.chat.usecase.CreateChatUseCase;
import com.velvabex.goods.presentation.mapper.OfferMapper;
import com.velvabex.goods.usecase.AddCommentUseCase;
import com.velvabex.goods.usecase.GetOfferUseCase;
import com.velvabex.goods.usecase.GetOffersUseCase;
import com.velvabex.goods.usecase.GetPurchaseHistoryUseCase;
import com.velvabex.goods.usecase.NearbyGoodsUseCase;
import com.velvabex.goods.usecase.ReportMerchantUseCase;
import com.velvabex.goods.usecase.ReportOfferUseCase;
import com.velvabex.locationprovider.usecase.GetLastLocationUseCase;
import com.velvabex.offer.comments.presentation.presenter.OfferCommentViewModelMapper;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.usecase.IsBasicProfile;
import com.velvabex.transaction.usecase.MarketCostPayment;
import com.velvabex.transaction.usecase.PurchaseGoods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailViewFactory implements Factory<OfferDetailsPresenter> {
    private final Provider<NetworkStateProvider> networkProvider;

    private final Provider<AnalyticsKit> analyticsProvider;

    private final Provider<IsBasicProfile> profileProvider;

    private final Provider<MarketCostPayment> transactionProvider;

    /**
     * NearbyGoodsUseCase is fifth here, but last in both GoodsDetailPresenterFactory and
     * GoodsListPresenterFactory.
     */
    private final Provider<NearbyGoodsUseCase> goodsItemProvider;

    private final Provider<GetOwnProfileUseCase> userProvider;

    /**
     * GetOffersUseCase and GetOfferUseCase are separate types and sit seventh and tenth in every
     * argument list.
     */
    private final Provider<GetOffersUseCase> goodsQueryProvider;

    private final Provider<AddCommentUseCase> goodsActionProvider;

    /**
     * OfferCommentViewModelMapper is the only dependency here imported from the offer comments
     * package.
     */
    private final Provider<OfferCommentViewModelMapper> commentsProvider;

    private final Provider<GetOfferUseCase> goodsSorterProvider;

    /**
     * OfferMapper can come from GoodsRouterFactory. If it does, each get() here also draws a
     * MerchantMapper through that factory's own provider before the presenter is built.
     */
    private final Provider<OfferMapper> navigatorProvider;

    private final Provider<PurchaseGoods> transactionItemProvider;

    private final Provider<ReportMerchantUseCase> walletProvider;

    private final Provider<ReportOfferUseCase> goodsLinkProvider;

    private final Provider<GetLastLocationUseCase> locationProvider;

    private final Provider<CreateChatUseCase> chatProvider;

    private final Provider<GetPurchaseHistoryUseCase> goodsMediaProvider;

    /**
     * Only assigns fields. No provider is invoked and none is null-checked, so a missing binding
     * shows up later as a NullPointerException from get().
     */
    public GoodsDetailViewFactory(Provider<NetworkStateProvider> networkProvider, Provider<AnalyticsKit> analyticsProvider, Provider<IsBasicProfile> profileProvider, Provider<MarketCostPayment> transactionProvider, Provider<NearbyGoodsUseCase> goodsItemProvider, Provider<GetOwnProfileUseCase> userProvider, Provider<GetOffersUseCase> goodsQueryProvider, Provider<AddCommentUseCase> goodsActionProvider, Provider<OfferCommentViewModelMapper> commentsProvider, Provider<GetOfferUseCase> goodsSorterProvider, Provider<OfferMapper> navigatorProvider, Provider<PurchaseGoods> transactionItemProvider, Provider<ReportMerchantUseCase> walletProvider, Provider<ReportOfferUseCase> goodsLinkProvider, Provider<GetLastLocationUseCase> locationProvider, Provider<CreateChatUseCase> chatProvider, Provider<GetPurchaseHistoryUseCase> goodsMediaProvider) {
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
        this.profileProvider = profileProvider;
        this.transactionProvider = transactionProvider;
        this.goodsItemProvider = goodsItemProvider;
        this.userProvider = userProvider;
        this.goodsQueryProvider = goodsQueryProvider;
        this.goodsActionProvider = goodsActionProvider;
        this.commentsProvider = commentsProvider;
        this.goodsSorterProvider = goodsSorterProvider;
        this.navigatorProvider = navigatorProvider;
        this.transactionItemProvider = transactionItemProvider;
        this.walletProvider = walletProvider;
        this.goodsLinkProvider = goodsLinkProvider;
        this.locationProvider = locationProvider;
        this.chatProvider = chatProvider;
        this.goodsMediaProvider = goodsMediaProvider;
    }

    /**
     * The seventeen provider.get() calls run left to right. If goodsSorterProvider.get() throws,
     * the first nine providers were already called, the remaining seven were not, and no presenter
     * is returned. Every successful call produces a fresh OfferDetailsPresenter.
     */
    @Override
    public OfferDetailsPresenter get() {
        return newInstance(networkProvider.get(), analyticsProvider.get(), profileProvider.get(), transactionProvider.get(), goodsItemProvider.get(), userProvider.get(), goodsQueryProvider.get(), goodsActionProvider.get(), commentsProvider.get(), goodsSorterProvider.get(), navigatorProvider.get(), transactionItemProvider.get(), walletProvider.get(), goodsLinkProvider.get(), locationProvider.get(), chatProvider.get(), goodsMediaProvider.get());
    }

    /**
     * A static route to the constructor with identical parameters and order.
     */
    public static GoodsDetailViewFactory create(Provider<NetworkStateProvider> networkProvider, Provider<AnalyticsKit> analyticsProvider, Provider<IsBasicProfile> profileProvider, Provider<MarketCostPayment> transactionProvider, Provider<NearbyGoodsUseCase> goodsItemProvider, Provider<GetOwnProfileUseCase> userProvider, Provider<GetOffersUseCase> goodsQueryProvider, Provider<AddCommentUseCase> goodsActionProvider, Provider<OfferCommentViewModelMapper> commentsProvider, Provider<GetOfferUseCase> goodsSorterProvider, Provider<OfferMapper> navigatorProvider, Provider<PurchaseGoods> transactionItemProvider, Provider<ReportMerchantUseCase> walletProvider, Provider<ReportOfferUseCase> goodsLinkProvider, Provider<GetLastLocationUseCase> locationProvider, Provider<CreateChatUseCase> chatProvider, Provider<GetPurchaseHistoryUseCase> goodsMediaProvider) {
        return new GoodsDetailViewFactory(networkProvider, analyticsProvider, profileProvider, transactionProvider, goodsItemProvider, userProvider, goodsQueryProvider, goodsActionProvider, commentsProvider, goodsSorterProvider, navigatorProvider, transactionItemProvider, walletProvider, goodsLinkProvider, locationProvider, chatProvider, goodsMediaProvider);
    }

    /**
     * Builds the presenter directly from resolved objects. All seventeen parameter types differ,
     * so each value from get() can only land in its matching slot, and a swap in get() does not
     * compile.
     */
    public static OfferDetailsPresenter newInstance(NetworkStateProvider network, AnalyticsKit analytics, IsBasicProfile profile, MarketCostPayment transaction, NearbyGoodsUseCase goodsItem, GetOwnProfileUseCase user, GetOffersUseCase goodsQuery, AddCommentUseCase goodsAction, OfferCommentViewModelMapper comments, GetOfferUseCase goodsSorter, OfferMapper navigator, PurchaseGoods transactionItem, ReportMerchantUseCase wallet, ReportOfferUseCase goodsLink, GetLastLocationUseCase location, CreateChatUseCase chat, GetPurchaseHistoryUseCase goodsMedia) {
        return new OfferDetailsPresenter(network, analytics, profile, transaction, goodsItem, user, goodsQuery, goodsAction, comments, goodsSorter, navigator, transactionItem, wallet, goodsLink, location, chat, goodsMedia);
    }
}
