/*
 * Supplies the PaymentApi by passing a Retrofit instance from the injected provider to
 * PublicApiServiceFactory.createPublicApiService, and rejects a null result.
 */
package com.velvabex.qrscaner.di2;

import com.velvabex.qrscaner.network.PaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<PaymentApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(retrofitProvider);
    }

    /**
     * A null result from createPublicApiService throws NullPointerException with the quoted
     * message instead of being injected.
     */
    public static PaymentApi provideService(Retrofit retrofit) {
        return Preconditions.checkNotNull(
                PublicApiServiceFactory.createPublicApiService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentApi get() {
        // Each call asks retrofitProvider again; ScanComponent wraps this factory in DoubleCheck,
        // so there the service is built only once.
        return provideService(retrofitProvider.get());
    }
}
