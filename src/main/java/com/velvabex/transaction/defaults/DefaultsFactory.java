/*
 * Dagger factory for TransferToExchangeMapper, which takes no dependencies. The factory is one
 * shared instance, yet get() builds a new mapper on every call.
 */
package com.velvabex.transaction.defaults;

import dagger.internal.Factory;

public final class DefaultsFactory implements Factory<TransferToExchangeMapper> {
    @Override
    public TransferToExchangeMapper get() {
        return createInstance();
    }

    public static DefaultsFactory instance() {
        return InstanceHolder.INSTANCE;
    }

    public static TransferToExchangeMapper createInstance() {
        return new TransferToExchangeMapper();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE only when instance() first touches this class, once
     * and thread-safely.
     */
    private static final class InstanceHolder {
        private static final DefaultsFactory INSTANCE = new DefaultsFactory();
    }
}
