/*
 * Builds a TimelineDataStoreFactory from a remote store, a local store and a NetworkStateProvider.
 * The two stores are passed as Lazy values, so neither is built until the data store factory first
 * calls get() on it, and after that the same object is returned. The network provider, by
 * contrast, is resolved immediately.
 */
package com.velvabex.timeline.feed.usecase.loader;

import com.velvabex.base.data.network.NetworkStateProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineControllerFactory implements Factory<TimelineDataStoreFactory> {
    private final Provider<TimelineRemoteDataStore> dataSourceProvider;
    private final Provider<TimelineLocalDataStore> loaderProvider;
    private final Provider<NetworkStateProvider> networkProvider;

    public TimelineControllerFactory(Provider<TimelineRemoteDataStore> dataSourceProvider, Provider<TimelineLocalDataStore> loaderProvider, Provider<NetworkStateProvider> networkProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.loaderProvider = loaderProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public TimelineDataStoreFactory get() {
        // A new Lazy wraps each provider on every get(). Two TimelineDataStoreFactory objects
        // therefore never share a lazily built store unless the underlying provider caches it
        // itself.
        return newInstance(
                DoubleCheck.lazy(dataSourceProvider),
                DoubleCheck.lazy(loaderProvider),
                networkProvider.get());
    }

    public static TimelineControllerFactory create(Provider<TimelineRemoteDataStore> dataSourceProvider,
                                                   Provider<TimelineLocalDataStore> loaderProvider,
                                                   Provider<NetworkStateProvider> networkProvider) {
        return new TimelineControllerFactory(dataSourceProvider, loaderProvider, networkProvider);
    }

    public static TimelineDataStoreFactory newInstance(Lazy<TimelineRemoteDataStore> dataSource,
                                                       Lazy<TimelineLocalDataStore> loader,
                                                       NetworkStateProvider network) {
        return new TimelineDataStoreFactory(dataSource, loader, network);
    }
}
