/*
 * Supplies GpsInfoCacheImpl instances, each wrapping the GpsInfoPreferences that
 * localStorageProvider returns when get is called. create and the constructor only store the
 * provider, so no preferences object is requested until the first get.
 */
package com.velvabex.locationaccessflow.data.gpsinfo;

import com.velvabex.locationaccessflow.data.gpsinfo.prefs.GpsInfoPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageManagerFactory implements Factory<GpsInfoCacheImpl> {
    private final Provider<GpsInfoPreferences> localStorageProvider;

    public StorageManagerFactory(Provider<GpsInfoPreferences> localStorageProvider) {
        this.localStorageProvider = localStorageProvider;
    }

    @Override
    public GpsInfoCacheImpl get() {
        // Each call constructs a new cache around the provider's current result.
        return newInstance(this.localStorageProvider.get());
    }

    public static StorageManagerFactory create(Provider<GpsInfoPreferences> localStorageProvider) {
        return new StorageManagerFactory(localStorageProvider);
    }

    public static GpsInfoCacheImpl newInstance(GpsInfoPreferences localStorage) {
        return new GpsInfoCacheImpl(localStorage);
    }
}
