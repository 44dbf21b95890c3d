/*
 * Dagger factory that builds a TransactionApiImpl from a TransactionApi2 and a
 * NetworkResponseHandler. Each get() resolves both providers and constructs a new instance.
 */
package com.velvabex.transaction.network;

import com.velvabex.base.data.network.NetworkResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkTransactionFactory implements Factory<TransactionApiImpl> {
    private final Provider<TransactionApi2> settingsProvider;
    private final Provider<NetworkResponseHandler> networkProvider;

    public NetworkTransactionFactory(Provider<TransactionApi2> settingsProvider, Provider<NetworkResponseHandler> networkProvider) {
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
    }

    public static NetworkTransactionFactory create(Provider<TransactionApi2> settingsProvider, Provider<NetworkResponseHandler> networkProvider) {
        return new NetworkTransactionFactory(settingsProvider, networkProvider);
    }

    /**
     * Unlike the create(...) of the sibling factories, the builder that takes instances is named
     * createInstance here. Its TransactionApi2 argument comes from the field called
     * settingsProvider.
     */
    public static TransactionApiImpl createInstance(TransactionApi2 settingsProvider, NetworkResponseHandler networkProvider) {
        return new TransactionApiImpl(settingsProvider, networkProvider);
    }

    @Override
    public TransactionApiImpl get() {
        return createInstance(settingsProvider.get(), networkProvider.get());
    }
}
