/*
 * Builds MerchantScreenView objects that take no constructor arguments. get() and newInstance()
 * each return a new view, while getInstance() always returns one shared factory with no state.
 */
package com.velvabex.goods.presentation.merchant;

import dagger.internal.Factory;

public final class GoodsScreenPresenterFactory implements Factory<MerchantScreenView> {
    @Override
    public MerchantScreenView get() {
        return newInstance();
    }

    public static GoodsScreenPresenterFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static MerchantScreenView newInstance() {
        return new MerchantScreenView();
    }

    /**
     * Loaded on the first getInstance() call.
     */
    private static final class Holder {
        private static final GoodsScreenPresenterFactory INSTANCE = new GoodsScreenPresenterFactory();
    }
}
