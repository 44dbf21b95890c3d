/*
 * Dagger factory that creates a new PaymentRemoteDataSourceImpl on every get(), taking a
 * PaymentService from the injected provider at that moment.
 */
package com.velvabex.qrscaner.data.remote;

import com.velvabex.qrscaner.network.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<PaymentRemoteDataSourceImpl> {
    private final Provider<PaymentService> apiProvider;

    public ServiceFactory(
            Provider<PaymentService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ServiceFactory create(Provider<PaymentService> apiProvider) {
        return new ServiceFactory(apiProvider);
    }

    public static PaymentRemoteDataSourceImpl newInstance(PaymentService cacheService) {
        return new PaymentRemoteDataSourceImpl(cacheService);
    }

    @Override
    public PaymentRemoteDataSourceImpl get() {
        // The service is fetched on each call; whether instances share one service depends on how
        // apiProvider is scoped.
        return newInstance(apiProvider.get());
    }
}
