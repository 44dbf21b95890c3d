/*
 * Turns a Retrofit from its provider into a TrackLocationService by delegating to
 * LocationModule.provideLocationService, and rejects a null result.
 */
package com.velvabex.location2;

import com.velvabex.location.api.TrackLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Unscoped factory. Each get() fetches a Retrofit and builds a new service. DaggerLocationComponent
 * wraps it in DoubleCheck to keep one instance.
 */
public final class ApiServiceFactory implements Factory<TrackLocationService> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceFactory create(Provider<Retrofit> provider) {
        return new ApiServiceFactory(provider);
    }

    public static TrackLocationService provideApiService(Retrofit retrofit) {
        TrackLocationService trackLocationService = LocationModule.provideLocationService(retrofit);
        // A null result from the module throws NullPointerException with this message instead of
        // being passed on.
        return Preconditions.checkNotNull(trackLocationService, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TrackLocationService get() {
        // A new Retrofit is requested on each call; any reuse comes from the DoubleCheck wrapper
        // around this factory.
        return provideApiService(retrofitProvider.get());
    }

}
