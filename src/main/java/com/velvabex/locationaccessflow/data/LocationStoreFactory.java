/*
 * Supplies LocationSettingsManager instances. On each get call it asks contextProvider for a
 * Context and passes it to the manager's constructor. newInstance builds one directly from a
 * Context the caller already holds.
 */
package com.velvabex.locationaccessflow.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationStoreFactory implements Factory<LocationSettingsManager> {
    private final Provider<Context> contextProvider;

    public LocationStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LocationSettingsManager get() {
        return newInstance(this.contextProvider.get());
    }

    public static LocationStoreFactory create(Provider<Context> contextProvider) {
        return new LocationStoreFactory(contextProvider);
    }

    public static LocationSettingsManager newInstance(Context context) {
        return new LocationSettingsManager(context);
    }
}
