/*
 * Supplies ProductMapper objects, which need no dependencies. One stateless factory is shared
 * through a holder class that is initialised on first use, while every get() still returns a new
 * mapper.
 */
package com.velvabex.purchase.catalog;

import dagger.internal.Factory;

public final class ProductFactory implements Factory<ProductMapper> {
    public static ProductFactory create() {
        return ProductFactory.SingletonHolder.instance;
    }

    public static ProductMapper newInstance() {
        return new ProductMapper();
    }

    @Override
    public ProductMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ProductFactory instance = new ProductFactory();
    }
}
