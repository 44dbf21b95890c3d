/*
 * Dagger factory for NetworkResponseHandler: get() pulls a NetworkStateProvider and an
 * ApiErrorHandler from its two providers and hands them to newService, which passes them to the
 * handler's constructor in that order.
 */
package com.velvabex.base.data.network;

import com.velvabex.base.data.network.errors.ApiErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<NetworkResponseHandler> {
    private final Provider<NetworkStateProvider> clientProvider;

    private final Provider<ApiErrorHandler> errorMapperProvider;

    public ServiceFactory(Provider<NetworkStateProvider> clientProvider,
                          Provider<ApiErrorHandler> errorMapperProvider) {
        this.clientProvider = clientProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    /**
     * Builds a new handler on every call; whether the two inputs are shared depends on how their
     * providers are scoped.
     */
    @Override public NetworkResponseHandler get() {
        return newService(clientProvider.get(), errorMapperProvider.get());
    }

    /**
     * Only wraps the providers; nothing is requested from them until get() runs.
     */
    public static ServiceFactory create(Provider<NetworkStateProvider> clientProvider,
                                        Provider<ApiErrorHandler> errorMapperProvider) {
        return new ServiceFactory(clientProvider, errorMapperProvider);
    }

    public static NetworkResponseHandler newService(NetworkStateProvider networkStateProvider,
                                                    ApiErrorHandler errorHandler) {
        return new NetworkResponseHandler(networkStateProvider, errorHandler);
    }
}
