/*
 * Builds a LocationRepository from a LocationCache and a SimpleLocationMapper for Dagger-style
 * injection. Each get() asks both providers for a value, storage first, and passes them to
 * newInstance, so every call creates a new repository. Whether the inputs are shared between
 * repositories depends on the providers passed to create.
 */
package com.velvabex.location.repository;

import com.velvabex.location.cache.LocationCache;
import com.velvabex.location.config.SimpleLocationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<LocationRepository> {
    private final Provider<LocationCache> storageProvider;
    private final Provider<SimpleLocationMapper> configProvider;

    public LocationRepositoryFactory(Provider<LocationCache> storageProvider, Provider<SimpleLocationMapper> configProvider) {
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
    }

    public static LocationRepositoryFactory create(Provider<LocationCache> storageProvider, Provider<SimpleLocationMapper> configProvider) {
        return new LocationRepositoryFactory(storageProvider, configProvider);
    }

    public static LocationRepository newInstance(LocationCache storage, SimpleLocationMapper config) {
        return new LocationRepository(storage, config);
    }

    @Override
    public LocationRepository get() {
        return newInstance(storageProvider.get(), configProvider.get());
    }
}
