/*
 * Supplies GpsSettingsUseCase instances from three providers: the LocationAccessFlow repository, a
 * ThreadExecutor and a PostExecutionThread. The constructor and create only keep the providers.
 * get resolves them and forwards the results through newInstance to the use case constructor.
 */
package com.velvabex.locationaccessflow.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationMonitorFactory implements Factory<GpsSettingsUseCase> {
    private final Provider<LocationAccessFlow> repositoryProvider;
    /**
     * Yields the ThreadExecutor that becomes the second argument of the GpsSettingsUseCase
     * constructor.
     */
    private final Provider<ThreadExecutor> trackerProvider;
    private final Provider<PostExecutionThread> schedulerProvider;

    public LocationMonitorFactory(Provider<LocationAccessFlow> repositoryProvider, Provider<ThreadExecutor> trackerProvider, Provider<PostExecutionThread> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public GpsSettingsUseCase get() {
        // The three providers are read in order on every call, and each call returns a new
        // GpsSettingsUseCase.
        return newInstance(this.repositoryProvider.get(), this.trackerProvider.get(), this.schedulerProvider.get());
    }

    public static LocationMonitorFactory create(Provider<LocationAccessFlow> repositoryProvider, Provider<ThreadExecutor> trackerProvider, Provider<PostExecutionThread> schedulerProvider) {
        return new LocationMonitorFactory(repositoryProvider, trackerProvider, schedulerProvider);
    }

    public static GpsSettingsUseCase newInstance(LocationAccessFlow repository, ThreadExecutor tracker, PostExecutionThread scheduler) {
        return new GpsSettingsUseCase(repository, tracker, scheduler);
    }
}
