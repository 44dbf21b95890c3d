/*
 * Builds LocationReceiver objects for Dagger. get creates a receiver with its no-argument
 * constructor, takes a LocationSettingsManager from storeProvider, and passes it to
 * LocationReceiverMembersInjector, which writes it into the receiver's gpsUtils field.
 */
package com.velvabex.locationaccessflow.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationReceiverFactory implements Factory<LocationReceiver> {
    private final Provider<LocationSettingsManager> storeProvider;

    public LocationReceiverFactory(Provider<LocationSettingsManager> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public LocationReceiver get() {
        LocationReceiver instance = newInstance();
        // The store is set only after construction, so a receiver from newInstance alone has no
        // gpsUtils until this injection runs.
        LocationReceiverMembersInjector.injectStore(instance, this.storeProvider.get());
        return instance;
    }

    public static LocationReceiverFactory create(Provider<LocationSettingsManager> storeProvider) {
        return new LocationReceiverFactory(storeProvider);
    }

    public static LocationReceiver newInstance() {
        return new LocationReceiver();
    }
}
