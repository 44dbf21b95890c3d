/*
 * Builds a MyPurchasesPresenter around one GetPurchasesUseCase. The use case is drawn from its
 * Provider each time get() is called, so every presenter gets whatever that provider returns at
 * that moment.
 */
package com.velvabex.goods.presentation.merchant;

import com.velvabex.goods.usecase.GetPurchasesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsFeedFactory implements Factory<MyPurchasesPresenter> {
    private final Provider<GetPurchasesUseCase> goodsItemProvider;

    public GoodsFeedFactory(Provider<GetPurchasesUseCase> goodsItemProvider) {
        this.goodsItemProvider = goodsItemProvider;
    }

    @Override
    public MyPurchasesPresenter get() {
        return newInstance(goodsItemProvider.get());
    }

    /**
     * Static twin of the constructor. It adds no checks, so a null provider surfaces only at
     * get().
     */
    public static GoodsFeedFactory create(Provider<GetPurchasesUseCase> goodsItemProvider) {
        return new GoodsFeedFactory(goodsItemProvider);
    }

    public static MyPurchasesPresenter newInstance(GetPurchasesUseCase goodsItem) {
        return new MyPurchasesPresenter(goodsItem);
    }
}
