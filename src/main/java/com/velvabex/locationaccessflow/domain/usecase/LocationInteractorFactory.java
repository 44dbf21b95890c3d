/*
 * Supplies PermissionStateUseCase instances built from a LocationAccessFlow, a ThreadExecutor and
 * a PostExecutionThread. The three providers are stored at construction and read only inside get.
 * get passes their results to newInstance, which hands them to the use case's constructor.
 */
package com.velvabex.locationaccessflow.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationInteractorFactory implements Factory<PermissionStateUseCase> {
    private final Provider<LocationAccessFlow> repositoryProvider;
    /**
     * Yields the ThreadExecutor, which is passed as the use case's second constructor argument.
     */
    private final Provider<ThreadExecutor> trackerProvider;
    private final Provider<PostExecutionThread> schedulerProvider;

    public LocationInteractorFactory(Provider<LocationAccessFlow> repositoryProvider, Provider<ThreadExecutor> trackerProvider, Provider<PostExecutionThread> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public PermissionStateUseCase get() {
        // Providers are read in declaration order: repository, then executor, then post-execution
        // thread. Each call builds a new use case.
        return newInstance(this.repositoryProvider.get(), this.trackerProvider.get(), this.schedulerProvider.get());
    }

    public static LocationInteractorFactory create(Provider<LocationAccessFlow> repositoryProvider, Provider<ThreadExecutor> trackerProvider, Provider<PostExecutionThread> schedulerProvider) {
        return new LocationInteractorFactory(repositoryProvider, trackerProvider, schedulerProvider);
    }

    public static PermissionStateUseCase newInstance(LocationAccessFlow repository, ThreadExecutor tracker, PostExecutionThread scheduler) {
        return new PermissionStateUseCase(repository, tracker, scheduler);
    }
}
