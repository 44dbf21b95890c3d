/*
 * Supplies ProductViewModelMapper instances to Dagger. getInstance returns one shared factory,
 * built on first use through the holder class, and every get or newStore call constructs a new
 * mapper.
 */
package com.velvabex.purchase.mapper;

import dagger.internal.Factory;

public final class PurchaseStoreFactory implements Factory<ProductViewModelMapper> {
    private static final class InstanceHolder {
        private static final PurchaseStoreFactory INSTANCE = new PurchaseStoreFactory();
    }

    public static PurchaseStoreFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProductViewModelMapper newStore() {
        return new ProductViewModelMapper();
    }

    @Override
    public ProductViewModelMapper get() {
        return newStore();
    }
}
