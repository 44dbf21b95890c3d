/*
 * Builds a PurchasersPresenter from GetSelfUserId, GetPurchaseHistoryUseCase and a
 * PurchaserProfileMapper. Each is taken from its Provider when get() runs and passed to
 * newInstance() in that order.
 */
package com.velvabex.goods.presentation.merchant;

import com.velvabex.goods.presentation.mapper.PurchaserProfileMapper;
import com.velvabex.goods.usecase.GetPurchaseHistoryUseCase;
import com.velvabex.profile.usecase.GetSelfUserId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsPagerFactory implements Factory<PurchasersPresenter> {
    private final Provider<GetSelfUserId> userProvider;

    private final Provider<GetPurchaseHistoryUseCase> goodsItemProvider;

    /**
     * GoodsMapperFactory builds a PurchaserProfileMapper with no inputs, so when wired that way
     * each presenter gets its own mapper.
     */
    private final Provider<PurchaserProfileMapper> goodsViewStateProvider;

    public GoodsPagerFactory(Provider<GetSelfUserId> userProvider, Provider<GetPurchaseHistoryUseCase> goodsItemProvider, Provider<PurchaserProfileMapper> goodsViewStateProvider) {
        this.userProvider = userProvider;
        this.goodsItemProvider = goodsItemProvider;
        this.goodsViewStateProvider = goodsViewStateProvider;
    }

    /**
     * Resolves the three providers left to right on every call. A failure in one leaves the later
     * ones uncalled and returns no presenter.
     */
    @Override
    public PurchasersPresenter get() {
        return newInstance(userProvider.get(), goodsItemProvider.get(), goodsViewStateProvider.get());
    }

    public static GoodsPagerFactory create(Provider<GetSelfUserId> userProvider, Provider<GetPurchaseHistoryUseCase> goodsItemProvider, Provider<PurchaserProfileMapper> goodsViewStateProvider) {
        return new GoodsPagerFactory(userProvider, goodsItemProvider, goodsViewStateProvider);
    }

    public static PurchasersPresenter newInstance(GetSelfUserId user, GetPurchaseHistoryUseCase goodsItem, PurchaserProfileMapper goodsViewState) {
        return new PurchasersPresenter(user, goodsItem, goodsViewState);
    }
}
