/*
 * Supplies the CourtService API: each get() asks the Retrofit provider for an instance and passes
 * it to CourtServiceModule.provideCourtService. A null result throws NullPointerException with the
 * message below.
 */
package com.velvabex.court.component.module;

import com.velvabex.court.network.service.CourtService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<CourtService> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CourtService get() {
        // Nothing is cached here. Each get() fetches Retrofit again and calls the module method
        // again, so any reuse has to come from a wrapping provider.
        return provideApi(retrofitProvider.get());
    }

    public static CourtService provideApi(Retrofit retrofit) {
        return Preconditions.checkNotNull(CourtServiceModule.provideCourtService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(retrofitProvider);
    }
}
