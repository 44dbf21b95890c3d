/*
 * Static setters that fill the dependencies of an already constructed LocationService, one method
 * per field. They write straight into fields, so those fields must be visible from this package.
 * No argument is null-checked, and all the setters must run before the service uses those fields.
 */
package com.velvabex.location.service;

import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.geo.usecase.GetLocationUseCase;
import com.velvabex.geo.usecase.SendLocationUseCase;
import com.velvabex.location.provider.LocationSource;
import com.velvabex.location.provider3.LocationProvider;

public final class LocationServiceMembersInjector {
    public static void injectLocationProvider(LocationService instance, LocationProvider locationProvider) {
        instance.locationProvider = locationProvider;
    }
    public static void injectLocationRepository(LocationService instance, LocationSource locationSource) {
        // The LocationSource goes into the field named locationRepository.
        instance.locationRepository = locationSource;
    }
    public static void injectSendLocationUseCase(LocationService instance, SendLocationUseCase sendLocationUseCase) {
        instance.sendLocationUseCase = sendLocationUseCase;
    }
    public static void injectGetLocationUseCase(LocationService instance, GetLocationUseCase getLocationUseCase) {
        instance.getLocationUseCase = getLocationUseCase;
    }
    public static void injectThreadExecutor(LocationService instance, ThreadExecutor threadExecutor) {
        instance.threadExecutor = threadExecutor;
    }

}
