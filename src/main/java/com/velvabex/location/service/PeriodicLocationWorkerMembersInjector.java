/*
 * Static setters that fill the dependencies of an existing PeriodicLocationWorker, following the
 * same pattern as the service setters but without a GetLocationUseCase. No assignment is checked,
 * so a null argument leaves its field null. The worker can use these fields only after the calls
 * are made.
 */
package com.velvabex.location.service;

import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.geo.usecase.SendLocationUseCase;
import com.velvabex.location.provider.LocationSource;
import com.velvabex.location.provider3.LocationProvider;

public final class PeriodicLocationWorkerMembersInjector {
    public static void injectLocationRepository(PeriodicLocationWorker instance, LocationSource locationSource) {
        instance.locationRepository = locationSource;
    }
    public static void injectLocationProvider(PeriodicLocationWorker instance, LocationProvider locationProvider) {
        instance.locationProvider = locationProvider;
    }
    public static void injectSendLocationUseCase(PeriodicLocationWorker instance, SendLocationUseCase sendLocationUseCase) {
        instance.sendLocationUseCase = sendLocationUseCase;
    }
    public static void injectThreadExecutor(PeriodicLocationWorker instance, ThreadExecutor threadExecutor) {
        instance.threadExecutor = threadExecutor;
    }

}
