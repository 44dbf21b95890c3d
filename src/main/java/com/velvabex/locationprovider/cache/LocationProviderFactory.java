/*
 * Supplies LastLocationCacheImpl instances, each wrapping the LastLocationPreferences obtained
 * from sourceProvider when get runs. newInstance takes an already built preferences object and
 * skips the provider.
 */
package com.velvabex.locationprovider.cache;

import com.velvabex.locationprovider.cache.preferences.LastLocationPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationProviderFactory implements Factory<LastLocationCacheImpl> {
    private final Provider<LastLocationPreferences> sourceProvider;

    public LocationProviderFactory(Provider<LastLocationPreferences> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public LastLocationCacheImpl get() {
        // Every call constructs a new cache around whatever the provider returns.
        return newInstance(this.sourceProvider.get());
    }

    public static LocationProviderFactory create(Provider<LastLocationPreferences> sourceProvider) {
        return new LocationProviderFactory(sourceProvider);
    }

    public static LastLocationCacheImpl newInstance(LastLocationPreferences source) {
        return new LastLocationCacheImpl(source);
    }
}
