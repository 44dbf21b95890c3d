/*
 * Supplies RequestPermissionUseCase instances wired to a LocationAccessFlow, a ThreadExecutor and
 * a PostExecutionThread. Providers are held unresolved until get runs. get then passes the three
 * resolved values, in constructor order, to newInstance.
 */
package com.velvabex.locationaccessflow.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSyncFactory implements Factory<RequestPermissionUseCase> {
    private final Provider<LocationAccessFlow> repositoryProvider;
    /**
     * Provides the ThreadExecutor, which is given to RequestPermissionUseCase as its second
     * constructor argument.
     */
    private final Provider<ThreadExecutor> trackerProvider;
    private final Provider<PostExecutionThread> schedulerProvider;

    public LocationSyncFactory(Provider<LocationAccessFlow> repositoryProvider, Provider<ThreadExecutor> trackerProvider, Provider<PostExecutionThread> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public RequestPermissionUseCase get() {
        // Resolves repository, executor and post-execution thread in that order. Every call
        // constructs a new RequestPermissionUseCase.
        return newInstance(this.repositoryProvider.get(), this.trackerProvider.get(), this.schedulerProvider.get());
    }

    public static LocationSyncFactory create(Provider<LocationAccessFlow> repositoryProvider, Provider<ThreadExecutor> trackerProvider, Provider<PostExecutionThread> schedulerProvider) {
        return new LocationSyncFactory(repositoryProvider, trackerProvider, schedulerProvider);
    }

    public static RequestPermissionUseCase newInstance(LocationAccessFlow repository, ThreadExecutor tracker, PostExecutionThread scheduler) {
        return new RequestPermissionUseCase(repository, tracker, scheduler);
    }
}
