package com.velvabex.currency.presentation.factory.transaction;

import dagger.internal.Factory;

/**
 * Creates {@link ExchangeOrderView }
 */
public final class NoArgFactory implements Factory<ExchangeOrderView> {

    public NoArgFactory() {
    }

    public static NoArgFactory create() {

        // Returns one lazily created factory instance shared by all callers.
        return Holder.INSTANCE;
    }

    public static ExchangeOrderView newInstance() {
        return new ExchangeOrderView();
    }

    @Override
    public ExchangeOrderView get() {
        // Creates a new view on every call; there are no dependencies to supply.
        return new ExchangeOrderView();
    }

    private static final class Holder {
        private static final NoArgFactory INSTANCE = new NoArgFactory();
    }
}
