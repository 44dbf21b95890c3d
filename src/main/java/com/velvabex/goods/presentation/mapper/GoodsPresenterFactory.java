/*
 * Creates MerchantMapper objects through a no-argument constructor. The factory holds no state, so
 * one lazily created instance serves every caller of getInstance().
 */
package com.velvabex.goods.presentation.mapper;

import dagger.internal.Factory;

public final class GoodsPresenterFactory implements Factory<MerchantMapper> {
    @Override
    public MerchantMapper get() {
        return newInstance();
    }

    public static GoodsPresenterFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static MerchantMapper newInstance() {
        return new MerchantMapper();
    }

    private static final class Holder {
        private static final GoodsPresenterFactory INSTANCE = new GoodsPresenterFactory();
    }
}
