package com.velvabex.locationprovider.component;

import com.velvabex.locationprovider.cache.LastLocationCache;
import com.velvabex.locationprovider.cache.LocationProviderFactory;
import com.velvabex.locationprovider.cache.preferences.LocationSourceFactory;
import com.velvabex.locationprovider.data.repository.LastLocationRepository;
import com.velvabex.locationprovider.service.LocationServiceConnection;

import dagger.internal.Preconditions;

/**
 * Dagger-style component for the location provider: one last-location cache, shared by the
 * repository and the connection to the location service that fills it.
 */
public final class DaggerLocationProviderComponent implements LocationProviderComponent {
    private final LocationProviderComponent.ModuleDependencies dependencies;
    private volatile LastLocationCache lastLocationCache;
    private volatile com.velvabex.locationprovider.repository2.LastLocationRepository locationRepository;

    private DaggerLocationProviderComponent(LocationProviderComponent.ModuleDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public static Builder builder() {
        return new Builder();
    }

    private LastLocationCache getLastLocationCache() {
        if (lastLocationCache == null) {
            synchronized (this) {
                if (lastLocationCache == null) {
                    lastLocationCache = LocationProviderFactory.newInstance(
                            LocationSourceFactory.newInstance(dependencies.getContext()));
                }
            }
        }
        return lastLocationCache;
    }

    @Override
    public com.velvabex.locationprovider.repository2.LastLocationRepository getLocationRepository() {
        if (locationRepository == null) {
            synchronized (this) {
                if (locationRepository == null) {
                    LastLocationCache cache = getLastLocationCache();
                    locationRepository = new LastLocationRepository(cache,
                            new LocationServiceConnection(dependencies.getContext(), cache, dependencies.getThreadExecutor()));
                }
            }
        }
        return locationRepository;
    }

    public static final class Builder {
        private LocationProviderComponent.ModuleDependencies dependencies;

        private Builder() {
        }

        public Builder setDependencies(LocationProviderComponent.ModuleDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public LocationProviderComponent build() {
            Preconditions.checkBuilderRequirement(dependencies, LocationProviderComponent.ModuleDependencies.class);
            return new DaggerLocationProviderComponent(dependencies);
        }
    }
}
