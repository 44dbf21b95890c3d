/*
 * Supplies PurchaseOrderMapper objects with no dependencies. create() always returns the same
 * factory, held in a nested class that the JVM initialises on first access, and each get() builds
 * a fresh mapper.
 */
package com.velvabex.purchase.catalog;

import dagger.internal.Factory;

public final class PurchaseFactory implements Factory<PurchaseOrderMapper> {
    public static PurchaseFactory create() {
        return PurchaseFactory.SingletonHolder.instance;
    }

    public static PurchaseOrderMapper newInstance() {
        return new PurchaseOrderMapper();
    }

    @Override
    public PurchaseOrderMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final PurchaseFactory instance = new PurchaseFactory();
    }
}
