/*
 * Creates ExchangeApiRepository objects by pairing an ExchangeApi with a NetworkResponseHandler.
 * Both come from providers stored at construction. Each get call fetches one of each, API first,
 * and passes them to newInstance, which calls the repository constructor.
 */
package com.velvabex.exchange.api;

import com.velvabex.base.data.network.NetworkResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeApiFactory implements Factory<ExchangeApiRepository> {
    private final Provider<ExchangeApi> exchangeApiProvider;
    private final Provider<NetworkResponseHandler> networkResponseHandlerProvider;

    public ExchangeApiFactory(Provider<ExchangeApi> exchangeApiProvider, Provider<NetworkResponseHandler> networkResponseHandlerProvider) {
        this.exchangeApiProvider = exchangeApiProvider;
        this.networkResponseHandlerProvider = networkResponseHandlerProvider;
    }

    @Override
    public ExchangeApiRepository get() {
        // Builds a new repository per call; only the providers decide whether the API or handler
        // instances are shared.
        return newInstance(exchangeApiProvider.get(), networkResponseHandlerProvider.get());
    }

    public static ExchangeApiFactory create(Provider<ExchangeApi> exchangeApiProvider, Provider<NetworkResponseHandler> networkResponseHandlerProvider) {
        return new ExchangeApiFactory(exchangeApiProvider, networkResponseHandlerProvider);
    }

    public static ExchangeApiRepository newInstance(ExchangeApi api, NetworkResponseHandler networkResponseHandler) {
        return new ExchangeApiRepository(api, networkResponseHandler);
    }
}
