/*
 * Supplies SubscriptionViewModelMapper instances to Dagger. getInstance returns one shared
 * factory, built on first use through the holder class, and every get or newCheckout call
 * constructs a new mapper.
 */
package com.velvabex.purchase.mapper;

import dagger.internal.Factory;

public final class CheckoutFactory implements Factory<SubscriptionViewModelMapper> {
    private static final class InstanceHolder {
        private static final CheckoutFactory INSTANCE = new CheckoutFactory();
    }

    public static CheckoutFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SubscriptionViewModelMapper newCheckout() {
        return new SubscriptionViewModelMapper();
    }

    @Override
    public SubscriptionViewModelMapper get() {
        return newCheckout();
    }
}
