/*
 * Assembles an OffersPresenter from eleven collaborators, including GetOffersUseCase2, an
 * OfferMapper, both report use cases, AnalyticsKit, a Ticker, MarketCostPayment, PurchaseGoods,
 * GetLastLocationUseCase and NearbyGoodsUseCase. The constructor and create() only store
 * providers. get() resolves each provider exactly once and passes the results in fixed order to
 * newInstance(), which calls the presenter constructor.
 */
package com.velvabex.goods.presentation.merchant;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.util3.Ticker;
import com.velvabex.goods.presentation.mapper.OfferMapper;
import com.velvabex.goods.usecase.GetOffersUseCase2;
import com.velvabex.goods.usecase.NearbyGoodsUseCase;
import com.velvabex.goods.usecase.ReportMerchantUseCase;
import com.velvabex.goods.usecase.ReportOfferUseCase;
import com.velvabex.locationprovider.usecase.GetLastLocationUseCase;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.transaction.usecase.MarketCostPayment;
import com.velvabex.transaction.usecase.PurchaseGoods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsListPresenterFactory implements Factory<OffersPresenter> {
    private final Provider<GetOffersUseCase2> walletProvider;

    private final Provider<OfferMapper> navigatorProvider;

    /**
     * ReportOfferUseCase comes third and ReportMerchantUseCase fourth here, the reverse of their
     * order in both detail presenter factories, so keep that in mind when editing argument lists.
     */
    private final Provider<ReportOfferUseCase> profileProvider;

    private final Provider<ReportMerchantUseCase> goodsSourceProvider;

    private final Provider<AnalyticsKit> analyticsProvider;

    private final Provider<GetOwnProfileUseCase> userProvider;

    /**
     * The only dependency typed Ticker; it reaches the presenter as the seventh argument.
     */
    private final Provider<Ticker> baseProvider;

    private final Provider<MarketCostPayment> transactionProvider;

    private final Provider<PurchaseGoods> transactionItemProvider;

    private final Provider<GetLastLocationUseCase> locationProvider;

    private final Provider<NearbyGoodsUseCase> goodsItemProvider;

    /**
     * Assigns the eleven providers without resolving or null-checking them, so a null provider
     * fails only when get() runs.
     */
    public GoodsListPresenterFactory(Provider<GetOffersUseCase2> walletProvider, Provider<OfferMapper> navigatorProvider, Provider<ReportOfferUseCase> profileProvider, Provider<ReportMerchantUseCase> goodsSourceProvider, Provider<AnalyticsKit> analyticsProvider, Provider<GetOwnProfileUseCase> userProvider, Provider<Ticker> baseProvider, Provider<MarketCostPayment> transactionProvider, Provider<PurchaseGoods> transactionItemProvider, Provider<GetLastLocationUseCase> locationProvider, Provider<NearbyGoodsUseCase> goodsItemProvider) {
        this.walletProvider = walletProvider;
        this.navigatorProvider = navigatorProvider;
        this.profileProvider = profileProvider;
        this.goodsSourceProvider = goodsSourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.userProvider = userProvider;
        this.baseProvider = baseProvider;
        this.transactionProvider = transactionProvider;
        this.transactionItemProvider = transactionItemProvider;
        this.locationProvider = locationProvider;
        this.goodsItemProvider = goodsItemProvider;
    }

    /**
     * Providers are resolved left to right, so if baseProvider.get() throws, the six providers
     * before it have run and the four after it have not. Each successful call returns a new
     * OffersPresenter; whether its dependencies are shared depends on the providers' scopes.
     */
    @Override
    public OffersPresenter get() {
        return newInstance(walletProvider.get(), navigatorProvider.get(), profileProvider.get(), goodsSourceProvider.get(), analyticsProvider.get(), userProvider.get(), baseProvider.get(), transactionProvider.get(), transactionItemProvider.get(), locationProvider.get(), goodsItemProvider.get());
    }

    /**
     * Static equivalent of the constructor, with identical parameter order.
     */
    public static GoodsListPresenterFactory create(Provider<GetOffersUseCase2> walletProvider, Provider<OfferMapper> navigatorProvider, Provider<ReportOfferUseCase> profileProvider, Provider<ReportMerchantUseCase> goodsSourceProvider, Provider<AnalyticsKit> analyticsProvider, Provider<GetOwnProfileUseCase> userProvider, Provider<Ticker> baseProvider, Provider<MarketCostPayment> transactionProvider, Provider<PurchaseGoods> transactionItemProvider, Provider<GetLastLocationUseCase> locationProvider, Provider<NearbyGoodsUseCase> goodsItemProvider) {
        return new GoodsListPresenterFactory(walletProvider, navigatorProvider, profileProvider, goodsSourceProvider, analyticsProvider, userProvider, baseProvider, transactionProvider, transactionItemProvider, locationProvider, goodsItemProvider);
    }

    /**
     * Accepts resolved objects only. Because the eleven parameter types are all distinct, get()
     * cannot pass a value into the wrong slot without a compile error.
     */
    public static OffersPresenter newInstance(GetOffersUseCase2 wallet, OfferMapper navigator, ReportOfferUseCase profile, ReportMerchantUseCase goodsSource, AnalyticsKit analytics, GetOwnProfileUseCase user, Ticker base, MarketCostPayment transaction, PurchaseGoods transactionItem, GetLastLocationUseCase location, NearbyGoodsUseCase goodsItem) {
        return new OffersPresenter(wallet, navigator, profile, goodsSource, analytics, user, base, transaction, transactionItem, location, goodsItem);
    }
}
