/*
 * Supplies SubscriptionMapper objects. The factory holds no state, so create() hands back one
 * shared instance from the holder class, but each get() or newInstance() call constructs a new
 * mapper.
 */
package com.velvabex.purchase.catalog;

import dagger.internal.Factory;

public final class ReceiptFactory implements Factory<SubscriptionMapper> {
    public static ReceiptFactory create() {
        return ReceiptFactory.SingletonHolder.instance;
    }

    public static SubscriptionMapper newInstance() {
        return new SubscriptionMapper();
    }

    @Override
    public SubscriptionMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ReceiptFactory instance = new ReceiptFactory();
    }
}
