/*
 * Dagger factory that wraps a TransactionPrefs in a new TransactionSettingsImpl on each get().
 * TransactionPrefs is the type that PreferencesStoreFactory builds from SharedPreferences.
 */
package com.velvabex.transaction.repository;

import com.velvabex.transaction.repository.store.TransactionPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionRepositoryFactory implements Factory<TransactionSettingsImpl> {
    private final Provider<TransactionPrefs> storeProvider;

    public TransactionRepositoryFactory(Provider<TransactionPrefs> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static TransactionRepositoryFactory create(Provider<TransactionPrefs> storeProvider) {
        return new TransactionRepositoryFactory(storeProvider);
    }

    /**
     * Overload that takes a resolved TransactionPrefs; get() delegates here after calling the
     * provider.
     */
    public static TransactionSettingsImpl create(TransactionPrefs storeProvider) {
        return new TransactionSettingsImpl(storeProvider);
    }

    @Override
    public TransactionSettingsImpl get() {
        return create(storeProvider.get());
    }
}
