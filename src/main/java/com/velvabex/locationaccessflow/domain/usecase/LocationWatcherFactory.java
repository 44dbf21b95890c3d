/*
 * Supplies OpenLocationSettingsUseCase instances from a LocationAccessFlow repository, a
 * ThreadExecutor and a PostExecutionThread. The three providers stay unresolved until get. get
 * reads each once and hands the results, in constructor order, to newInstance.
 */
package com.velvabex.locationaccessflow.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationWatcherFactory implements Factory<OpenLocationSettingsUseCase> {
    private final Provider<LocationAccessFlow> repositoryProvider;
    /**
     * Provides the ThreadExecutor, which becomes the second constructor argument of
     * OpenLocationSettingsUseCase.
     */
    private final Provider<ThreadExecutor> trackerProvider;
    private final Provider<PostExecutionThread> schedulerProvider;

    public LocationWatcherFactory(Provider<LocationAccessFlow> repositoryProvider, Provider<ThreadExecutor> trackerProvider, Provider<PostExecutionThread> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public OpenLocationSettingsUseCase get() {
        // Repository, executor and post-execution thread are resolved in that order. Each call
        // yields a new OpenLocationSettingsUseCase.
        return newInstance(this.repositoryProvider.get(), this.trackerProvider.get(), this.schedulerProvider.get());
    }

    public static LocationWatcherFactory create(Provider<LocationAccessFlow> repositoryProvider, Provider<ThreadExecutor> trackerProvider, Provider<PostExecutionThread> schedulerProvider) {
        return new LocationWatcherFactory(repositoryProvider, trackerProvider, schedulerProvider);
    }

    public static OpenLocationSettingsUseCase newInstance(LocationAccessFlow repository, ThreadExecutor tracker, PostExecutionThread scheduler) {
        return new OpenLocationSettingsUseCase(repository, tracker, scheduler);
    }
}
