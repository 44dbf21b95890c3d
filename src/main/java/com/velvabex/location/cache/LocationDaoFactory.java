/*
 * Builds a LocationCacheImpl from a LocationDatabase for Dagger-style injection. get() fetches the
 * database from its provider on each call and passes it to newInstance, so each call creates a new
 * cache object, while create() only wraps the provider.
 */
package com.velvabex.location.cache;

import com.velvabex.location.data.cache.db.LocationDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDaoFactory implements Factory<LocationCacheImpl> {
    private final Provider<LocationDatabase> databaseProvider;

    public LocationDaoFactory(Provider<LocationDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static LocationDaoFactory create(Provider<LocationDatabase> databaseProvider) {
        return new LocationDaoFactory(databaseProvider);
    }

    public static LocationCacheImpl newInstance(LocationDatabase database) {
        return new LocationCacheImpl(database);
    }

    @Override
    public LocationCacheImpl get() {
        return newInstance(databaseProvider.get());
    }
}
