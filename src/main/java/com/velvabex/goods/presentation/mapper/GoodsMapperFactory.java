/*
 * Supplies PurchaserProfileMapper instances. get() delegates to the static newInstance(), which
 * constructs a new mapper on every call, while getInstance() hands back one shared factory.
 */
package com.velvabex.goods.presentation.mapper;

import dagger.internal.Factory;

public final class GoodsMapperFactory implements Factory<PurchaserProfileMapper> {
    @Override
    public PurchaserProfileMapper get() {
        return newInstance();
    }

    public static GoodsMapperFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static PurchaserProfileMapper newInstance() {
        return new PurchaserProfileMapper();
    }

    /**
     * Lazy holder: the shared factory is built on the first getInstance() call.
     */
    private static final class Holder {
        private static final GoodsMapperFactory INSTANCE = new GoodsMapperFactory();
    }
}
