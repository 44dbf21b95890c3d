/*
 * Builds PurchaseRepositoryImpl objects for Dagger from a PurchaseService and a
 * NetworkResponseHandler. The constructor only stores the two providers. get() takes one value
 * from each and passes them to newInstance, which calls the constructor directly.
 */
package com.velvabex.purchase.api;

import com.velvabex.base.data.network.NetworkResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkServiceFactory implements Factory<PurchaseRepositoryImpl> {
    private final Provider<PurchaseService> serviceProvider;
    private final Provider<NetworkResponseHandler> clientProvider;

    public NetworkServiceFactory(Provider<PurchaseService> serviceProvider, Provider<NetworkResponseHandler> clientProvider) {
        this.serviceProvider = serviceProvider;
        this.clientProvider = clientProvider;
    }

    public static NetworkServiceFactory create(Provider<PurchaseService> serviceProvider, Provider<NetworkResponseHandler> clientProvider) {
        return new NetworkServiceFactory(serviceProvider, clientProvider);
    }

    public static PurchaseRepositoryImpl newInstance(PurchaseService purchaseService, NetworkResponseHandler requestHandler) {
        return new PurchaseRepositoryImpl(purchaseService, requestHandler);
    }

    @Override
    public PurchaseRepositoryImpl get() {
        return newInstance(serviceProvider.get(), clientProvider.get());
    }
}
