/*
 * Dagger factory that builds a TransactionCacheRx from one TransactionSettings. Each get()
 * resolves the provider and constructs a new TransactionCacheRx.
 */
package com.velvabex.transaction.gateway;

import com.velvabex.transaction.repository.TransactionSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionCacheFactory implements Factory<TransactionCacheRx> {
    private final Provider<TransactionSettings> transactionStoreProvider;

    public TransactionCacheFactory(Provider<TransactionSettings> transactionStoreProvider) {
        this.transactionStoreProvider = transactionStoreProvider;
    }

    public static TransactionCacheFactory create(Provider<TransactionSettings> transactionStoreProvider) {
        return new TransactionCacheFactory(transactionStoreProvider);
    }

    /**
     * Despite its name, this parameter is a resolved TransactionSettings, not a Provider. This
     * overload is the one get() delegates to.
     */
    public static TransactionCacheRx create(TransactionSettings transactionStoreProvider) {
        return new TransactionCacheRx(transactionStoreProvider);
    }

    @Override
    public TransactionCacheRx get() {
        return create(transactionStoreProvider.get());
    }
}
