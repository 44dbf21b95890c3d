/*
 * Builds RemotePurchaseDataSource objects around an api.PurchaseRepository taken from a provider.
 * The constructor stores the provider. get() draws a repository on each call and passes it through
 * newInstance to the data source constructor, so every call yields a new data source, and whether
 * the wrapped repository is shared depends on how the provider caches.
 */
package com.velvabex.purchase.data.remote;

import com.velvabex.purchase.api.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConverterFactory implements Factory<RemotePurchaseDataSource> {
    private final Provider<PurchaseRepository> serviceProvider;

    public ConverterFactory(Provider<PurchaseRepository> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ConverterFactory create(Provider<PurchaseRepository> serviceProvider) {
        return new ConverterFactory(serviceProvider);
    }

    public static RemotePurchaseDataSource newInstance(PurchaseRepository purchaseRepository) {
        return new RemotePurchaseDataSource(purchaseRepository);
    }

    @Override
    public RemotePurchaseDataSource get() {
        return newInstance(serviceProvider.get());
    }
}
