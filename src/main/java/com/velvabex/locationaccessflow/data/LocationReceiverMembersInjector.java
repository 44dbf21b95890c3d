package com.velvabex.locationaccessflow.data;

import dagger.MembersInjector;

public final class LocationReceiverMembersInjector implements MembersInjector<LocationReceiver> {
    @Override
    public void injectMembers(LocationReceiver instance) {
        // No providers are held here; injection goes through injectStore.
    }

    /**
     * Assigns the gpsUtils field directly, so that field must stay visible from this package.
     */
    public static void injectStore(LocationReceiver instance, LocationSettingsManager store) {
        instance.gpsUtils = store;
    }
}
