/*
 * Supplies LocationPermissionFlowUseCase instances built from a LocationAccessFlow repository, a
 * ThreadExecutor and a PostExecutionThread. The factory stores only the providers. Each get call
 * resolves all three and passes them through newInstance to the use case constructor.
 */
package com.velvabex.locationaccessflow.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationTrackerFactory implements Factory<LocationPermissionFlowUseCase> {
    private final Provider<LocationAccessFlow> repositoryProvider;
    /**
     * Provides the ThreadExecutor, which is handed to the use case as its second constructor
     * argument.
     */
    private final Provider<ThreadExecutor> trackerProvider;
    private final Provider<PostExecutionThread> schedulerProvider;

    public LocationTrackerFactory(Provider<LocationAccessFlow> repositoryProvider, Provider<ThreadExecutor> trackerProvider, Provider<PostExecutionThread> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public LocationPermissionFlowUseCase get() {
        // Each call reads the three providers in declaration order and returns a new
        // LocationPermissionFlowUseCase.
        return newInstance(this.repositoryProvider.get(), this.trackerProvider.get(), this.schedulerProvider.get());
    }

    public static LocationTrackerFactory create(Provider<LocationAccessFlow> repositoryProvider, Provider<ThreadExecutor> trackerProvider, Provider<PostExecutionThread> schedulerProvider) {
        return new LocationTrackerFactory(repositoryProvider, trackerProvider, schedulerProvider);
    }

    public static LocationPermissionFlowUseCase newInstance(LocationAccessFlow repository, ThreadExecutor tracker, PostExecutionThread scheduler) {
        return new LocationPermissionFlowUseCase(repository, tracker, scheduler);
    }
}
