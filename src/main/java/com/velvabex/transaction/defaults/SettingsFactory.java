/*
 * Dagger factory for ExchangeToTransactionMapper, which takes no dependencies. One factory object
 * is shared through instance(), but each get() returns a fresh mapper.
 */
package com.velvabex.transaction.defaults;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory<ExchangeToTransactionMapper> {
    @Override
    public ExchangeToTransactionMapper get() {
        return createInstance();
    }

    public static SettingsFactory instance() {
        return InstanceHolder.INSTANCE;
    }

    public static ExchangeToTransactionMapper createInstance() {
        return new ExchangeToTransactionMapper();
    }

    private static final class InstanceHolder {
        private static final SettingsFactory INSTANCE = new SettingsFactory();
    }
}
