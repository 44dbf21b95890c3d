/*
 * Assembles a LocationAccessRepository from six dependencies held as providers: a Context, an
 * RxPermissions instance, a LocationReceiver, a LocationSettingsManager, a PostExecutionThread and
 * a GpsInfoCache. Building the factory resolves none of them. get resolves all six and hands them
 * to newInstance, which calls the repository constructor.
 */
package com.velvabex.locationaccessflow.data.permission;

import android.content.Context;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.locationaccessflow.data.LocationReceiver;
import com.velvabex.locationaccessflow.data.LocationSettingsManager;
import com.velvabex.locationaccessflow.data.gpsinfo.GpsInfoCache;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingServiceFactory implements Factory<LocationAccessRepository> {
    /**
     * The six providers are declared in the same order as the repository's constructor parameters,
     * and get and newInstance pass them in that order.
     */
    private final Provider<Context> contextProvider;
    private final Provider<RxPermissions> permissionsProvider;
    private final Provider<LocationReceiver> receiverProvider;
    private final Provider<LocationSettingsManager> storeProvider;
    private final Provider<PostExecutionThread> schedulerProvider;
    private final Provider<GpsInfoCache> storageProvider;

    public TrackingServiceFactory(Provider<Context> contextProvider, Provider<RxPermissions> permissionsProvider, Provider<LocationReceiver> receiverProvider, Provider<LocationSettingsManager> storeProvider, Provider<PostExecutionThread> schedulerProvider, Provider<GpsInfoCache> storageProvider) {
        this.contextProvider = contextProvider;
        this.permissionsProvider = permissionsProvider;
        this.receiverProvider = receiverProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public LocationAccessRepository get() {
        // Providers are read left to right, the context first and the cache last. Each call builds
        // a new repository from whatever each provider returns at that moment.
        return newInstance(this.contextProvider.get(), this.permissionsProvider.get(), this.receiverProvider.get(), this.storeProvider.get(), this.schedulerProvider.get(), this.storageProvider.get());
    }

    public static TrackingServiceFactory create(Provider<Context> contextProvider, Provider<RxPermissions> permissionsProvider, Provider<LocationReceiver> receiverProvider, Provider<LocationSettingsManager> storeProvider, Provider<PostExecutionThread> schedulerProvider, Provider<GpsInfoCache> storageProvider) {
        return new TrackingServiceFactory(contextProvider, permissionsProvider, receiverProvider, storeProvider, schedulerProvider, storageProvider);
    }

    /**
     * Arguments reach the constructor by position. storage is typed as the GpsInfoCache interface,
     * so any implementation bound to that interface is accepted here.
     */
    public static LocationAccessRepository newInstance(Context context, RxPermissions permissions, LocationReceiver receiver, LocationSettingsManager store, PostExecutionThread scheduler, GpsInfoCache storage) {
        return new LocationAccessRepository(context, permissions, receiver, store, scheduler, storage);
    }
}
