/*
 * Produces ExchangeApi objects from a Retrofit provider. get fetches Retrofit, and
 * provideExchangeApi hands it to ExchangeServiceFactory.createExchangeService, rejecting a null
 * result with a NullPointerException.
 */
package com.velvabex.exchange.di;

import com.velvabex.exchange.api.ExchangeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExchangeApiProvider implements Factory<ExchangeApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ExchangeApiProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ExchangeApi get() {
        // Nothing is cached here; each call asks for Retrofit and calls createExchangeService
        // again unless the caller wraps this provider.
        return provideExchangeApi(retrofitProvider.get());
    }

    public static ExchangeApiProvider create(Provider<Retrofit> retrofitProvider) {
        return new ExchangeApiProvider(retrofitProvider);
    }

    public static ExchangeApi provideExchangeApi(Retrofit retrofit) {
        return Preconditions.checkNotNull(ExchangeServiceFactory.createExchangeService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
