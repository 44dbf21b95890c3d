/*
 * Assembles a MerchantScreenPresenter from twelve collaborators, from the MarketCostPayment and
 * PurchaseGoods use cases through the MerchantMapper to the NearbyGoodsUseCase. The constructor
 * only stores one Provider per collaborator, so nothing is resolved while the factory is built.
 * Each get() asks every provider once, in field order, and hands the results positionally to
 * newInstance(), which calls the presenter constructor. The static create() and newInstance()
 * reach the same two steps without an existing factory.
 */
package com.velvabex.goods.presentation.merchant;

import com.velvabex.goods.presentation.mapper.MerchantMapper;
import com.velvabex.chat.usecase.CreateChatUseCase;
import com.velvabex.goods.usecase.GetMerchantOffersUseCase;
import com.velvabex.goods.usecase.GetMerchantUseCase;
import com.velvabex.goods.usecase.GetUserPhotosUseCase;
import com.velvabex.goods.usecase.NearbyGoodsUseCase;
import com.velvabex.goods.usecase.ReportMerchantUseCase;
import com.velvabex.goods.usecase.ReportOfferUseCase;
import com.velvabex.locationprovider.usecase.GetLastLocationUseCase;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.transaction.usecase.MarketCostPayment;
import com.velvabex.transaction.usecase.PurchaseGoods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailPresenterFactory implements Factory<MerchantScreenPresenter> {
    private final Provider<MarketCostPayment> transactionProvider;

    private final Provider<GetOwnProfileUseCase> profileProvider;

    private final Provider<PurchaseGoods> transactionItemProvider;

    private final Provider<GetMerchantUseCase> goodsItemProvider;

    /**
     * Holds the ReportMerchantUseCase provider. ReportOfferUseCase follows it, and the two keep
     * this relative order in every argument list below.
     */
    private final Provider<ReportMerchantUseCase> goodsSourceProvider;

    private final Provider<ReportOfferUseCase> goodsCategoryProvider;

    /**
     * GoodsPresenterFactory builds a MerchantMapper with no inputs, so if that factory backs this
     * provider, each presenter gets a fresh mapper.
     */
    private final Provider<MerchantMapper> presenterProvider;

    private final Provider<GetLastLocationUseCase> locationProvider;

    private final Provider<CreateChatUseCase> chatProvider;

    private final Provider<GetMerchantOffersUseCase> goodsStatusProvider;

    private final Provider<GetUserPhotosUseCase> goodsOwnerProvider;

    private final Provider<NearbyGoodsUseCase> goodsRepositoryProvider;

    /**
     * Stores the twelve providers without calling them or checking for null, so a null provider
     * surfaces only as a NullPointerException inside get(). The parameter order here must stay
     * aligned with create() and with the argument order in get().
     */
    public GoodsDetailPresenterFactory(
            Provider<MarketCostPayment> transactionProvider,
            Provider<GetOwnProfileUseCase> profileProvider,
            Provider<PurchaseGoods> transactionItemProvider,
            Provider<GetMerchantUseCase> goodsItemProvider,
            Provider<ReportMerchantUseCase> goodsSourceProvider,
            Provider<ReportOfferUseCase> goodsCategoryProvider,
            Provider<MerchantMapper> presenterProvider,
            Provider<GetLastLocationUseCase> locationProvider,
            Provider<CreateChatUseCase> chatProvider,
            Provider<GetMerchantOffersUseCase> goodsStatusProvider,
            Provider<GetUserPhotosUseCase> goodsOwnerProvider,
            Provider<NearbyGoodsUseCase> goodsRepositoryProvider) {
        this.transactionProvider = transactionProvider;
        this.profileProvider = profileProvider;
        this.transactionItemProvider = transactionItemProvider;
        this.goodsItemProvider = goodsItemProvider;
        this.goodsSourceProvider = goodsSourceProvider;
        this.goodsCategoryProvider = goodsCategoryProvider;
        this.presenterProvider = presenterProvider;
        this.locationProvider = locationProvider;
        this.chatProvider = chatProvider;
        this.goodsStatusProvider = goodsStatusProvider;
        this.goodsOwnerProvider = goodsOwnerProvider;
        this.goodsRepositoryProvider = goodsRepositoryProvider;
    }

    /**
     * Java evaluates the twelve provider.get() calls left to right, so a failure stops
     * construction part way. For example, if locationProvider.get() throws, the first seven
     * providers have already been called, the last four have not, and no presenter is built. Every
     * call yields a new presenter; whether its collaborators are shared with earlier presenters
     * depends on how each Provider is scoped.
     */
    @Override
    public MerchantScreenPresenter get() {
        return newInstance(
                transactionProvider.get(),
                profileProvider.get(),
                transactionItemProvider.get(),
                goodsItemProvider.get(),
                goodsSourceProvider.get(),
                goodsCategoryProvider.get(),
                presenterProvider.get(),
                locationProvider.get(),
                chatProvider.get(),
                goodsStatusProvider.get(),
                goodsOwnerProvider.get(),
                goodsRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same twelve providers in the same order
     * and doing no extra work.
     */
    public static GoodsDetailPresenterFactory create(
            Provider<MarketCostPayment> transactionProvider,
            Provider<GetOwnProfileUseCase> profileProvider,
            Provider<PurchaseGoods> transactionItemProvider,
            Provider<GetMerchantUseCase> goodsItemProvider,
            Provider<ReportMerchantUseCase> goodsSourceProvider,
            Provider<ReportOfferUseCase> goodsCategoryProvider,
            Provider<MerchantMapper> presenterProvider,
            Provider<GetLastLocationUseCase> locationProvider,
            Provider<CreateChatUseCase> chatProvider,
            Provider<GetMerchantOffersUseCase> goodsStatusProvider,
            Provider<GetUserPhotosUseCase> goodsOwnerProvider,
            Provider<NearbyGoodsUseCase> goodsRepositoryProvider) {
        return new GoodsDetailPresenterFactory(
                transactionProvider,
                profileProvider,
                transactionItemProvider,
                goodsItemProvider,
                goodsSourceProvider,
                goodsCategoryProvider,
                presenterProvider,
                locationProvider,
                chatProvider,
                goodsStatusProvider,
                goodsOwnerProvider,
                goodsRepositoryProvider);
    }

    /**
     * Takes already resolved collaborators, so a caller that holds them can build a presenter
     * without any Provider. Every parameter has a distinct type, so reordering the arguments
     * passed from get() would fail to compile rather than misroute a dependency.
     */
    public static MerchantScreenPresenter newInstance(
            MarketCostPayment transaction,
            GetOwnProfileUseCase profile,
            PurchaseGoods transactionItem,
            GetMerchantUseCase goodsItem,
            ReportMerchantUseCase goodsSource,
            ReportOfferUseCase goodsCategory,
            MerchantMapper presenter,
            GetLastLocationUseCase location,
            CreateChatUseCase chat,
            GetMerchantOffersUseCase goodsStatus,
            GetUserPhotosUseCase goodsOwner,
            NearbyGoodsUseCase goodsRepository) {
        return new MerchantScreenPresenter(
                transaction,
                profile,
                transactionItem,
                goodsItem,
                goodsSource,
                goodsCategory,
                presenter,
                location,
                chat,
                goodsStatus,
                goodsOwner,
                goodsRepository);
    }
}
