/*
 * Builds the location object graph once in its constructor as a chain of providers, each wrapping
 * the one before it, and hands out the final LocationRepository. Nothing is created at build time:
 * the first getLocationApi call pulls Retrofit, then the service, remote source and repository
 * through the chain. DoubleCheck memoizes the service, the remote source and the repository, so
 * later calls return the same instances.
 */
package com.velvabex.location2;

import com.velvabex.location.api.CoreServiceFactory;
import com.velvabex.location.api.TrackLocationRepository;
import com.velvabex.location.api.TrackLocationService;
import com.velvabex.location.data.ComponentServiceFactory;
import com.velvabex.location.data.TrackLocationRepositoryImpl;
import com.velvabex.location.data.remote.NestedServiceFactory;
import com.velvabex.location.data.remote.TrackLocationRemoteSource;
import com.velvabex.location.data.remote.TrackLocationRemoteSourceImpl;
import com.velvabex.domain.LocationRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires the Retrofit from LocationRetrofitProvider through the location service, remote source and
 * repository up to the LocationRepository.
 */
public final class DaggerLocationComponent implements LocationComponent {
    /**
     * Not cached itself; it is reached only through the memoized apiClientProvider, so getRetrofit
     * runs once per component.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<TrackLocationService> apiClientProvider;

    private Provider<TrackLocationRepository> apiClient;

    private Provider<TrackLocationRemoteSourceImpl> clientFactory;

    private Provider<TrackLocationRemoteSource> serviceFactory;

    private Provider<TrackLocationRepositoryImpl> repositoryFactory;

    private Provider<LocationRepository> cameraLifecycle;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public LocationRepository getLocationApi() {
        // The first call builds the whole chain; later calls return the memoized repository.
        return cameraLifecycle.get();
    }

    private DaggerLocationComponent(LocationRetrofitProvider locationRetrofitProvider) {
        initialize(locationRetrofitProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocationRetrofitProvider locationRetrofitProvider) {
        // Order matters: each create call captures the field assigned just before it, so
        // reordering would pass a null provider down the chain.
        this.retrofitProvider = new CurrencyActivityComponent_RetrofitFactory(locationRetrofitProvider);
        this.apiClientProvider = DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
        // This unscoped provider is read only by clientFactory, which sits under the memoized
        // serviceFactory, so it runs once per component.
        this.apiClient = CoreServiceFactory.create(apiClientProvider);
        this.clientFactory = NestedServiceFactory.create(apiClient);
        // raw casts: the implementation providers are exposed under their interface types
        this.serviceFactory = DoubleCheck.provider((Provider) clientFactory);
        this.repositoryFactory = ComponentServiceFactory.create(serviceFactory);
        // The outermost DoubleCheck is what makes getLocationApi return a single
        // LocationRepository per component.
        this.cameraLifecycle = DoubleCheck.provider((Provider) repositoryFactory);
    }

    private static class CurrencyActivityComponent_RetrofitFactory implements Provider<Retrofit> {
        private final LocationRetrofitProvider locationRetrofitProvider;

        CurrencyActivityComponent_RetrofitFactory(LocationRetrofitProvider locationRetrofitProvider) {
            this.locationRetrofitProvider = locationRetrofitProvider;
        }

        @Override
        public Retrofit get() {
            Retrofit retrofit = locationRetrofitProvider.getRetrofit();
            // A null Retrofit from the module throws NullPointerException here rather than
            // reaching the service factory.
            return Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private LocationRetrofitProvider locationRetrofitProvider;

        public Builder setModule(LocationRetrofitProvider locationRetrofitProvider) {
            // Null is rejected at once with NullPointerException.
            Preconditions.checkNotNull(locationRetrofitProvider);
            this.locationRetrofitProvider = locationRetrofitProvider;
            return this;
        }

        private Builder() {}

        public LocationComponent build() {
            // Throws IllegalStateException when setModule was never called.
            Preconditions.checkBuilderRequirement(locationRetrofitProvider, LocationRetrofitProvider.class);
            return new DaggerLocationComponent(locationRetrofitProvider);
        }
    }
}
