/*
 * Dagger factory that builds a TransactionPrefs around a SharedPreferences instance. It asks the
 * provider for that instance on every get() and returns a new TransactionPrefs each time.
 */
package com.velvabex.transaction.repository.store;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory<TransactionPrefs> {
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesStoreFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesStoreFactory(preferencesProvider);
    }

    /**
     * Takes the SharedPreferences itself rather than a provider; get() passes the result of
     * preferencesProvider.get() here.
     */
    public static TransactionPrefs create(SharedPreferences preferencesProvider) {
        return new TransactionPrefs(preferencesProvider);
    }

    @Override
    public TransactionPrefs get() {
        return create(preferencesProvider.get());
    }
}
