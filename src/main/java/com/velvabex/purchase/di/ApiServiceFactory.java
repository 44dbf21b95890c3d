/*
 * Supplies the Retrofit-backed PurchaseService for Dagger. It delegates to
 * PurchaseModule.providePurchaseService, using a Retrofit instance drawn from the stored provider
 * on each get().
 */
package com.velvabex.purchase.di;

import com.velvabex.purchase.api.PurchaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<PurchaseService> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(retrofitProvider);
    }

    public static PurchaseService provideApiService(Retrofit retrofit) {
        // A null from the module method becomes a NullPointerException with this message, so
        // callers never receive null.
        return Preconditions.checkNotNull(PurchaseModule.providePurchaseService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PurchaseService get() {
        return provideApiService(retrofitProvider.get());
    }
}
