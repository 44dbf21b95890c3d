/*
 * Creates a TimelineRemoteDataStore from five collaborators: the remote repository, the event
 * store, preferences, a VerifyRequestMapper and a TimelineEventApiMapper. get() takes one value
 * from each provider, in constructor order, and builds a new store each time, with no caching
 * here. In TimelineComponentImpl, the repository and event store providers are cached, so stores
 * share those two objects while the two mappers are new for each store.
 */
package com.velvabex.timeline.feed.usecase.loader;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.timeline.cache.TimelineEventStore;
import com.velvabex.timeline.feed.provider.TimelineEventApiMapper;
import com.velvabex.timeline.feed.provider.VerifyRequestMapper;
import com.velvabex.timeline.feed.repository.TimelineRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineDataSourceFactory implements Factory<TimelineRemoteDataStore> {
    private final Provider<TimelineRemoteRepository> repositoryProvider;
    /**
     * Supplies the TimelineEventStore that becomes the store's storeTimelineCache argument.
     */
    private final Provider<TimelineEventStore> apiProvider;
    private final Provider<AppPreferences> resourceProvider;
    /**
     * Supplies the VerifyRequestMapper passed as the upToDate argument.
     */
    private final Provider<VerifyRequestMapper> postRepositoryProvider;
    private final Provider<TimelineEventApiMapper> remoteSourceProvider;

    public TimelineDataSourceFactory(
            Provider<TimelineRemoteRepository> repositoryProvider,
            Provider<TimelineEventStore> apiProvider,
            Provider<AppPreferences> resourceProvider,
            Provider<VerifyRequestMapper> postRepositoryProvider,
            Provider<TimelineEventApiMapper> remoteSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.resourceProvider = resourceProvider;
        this.postRepositoryProvider = postRepositoryProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public TimelineRemoteDataStore get() {
        // Providers are queried left to right, so if one throws, the later ones are not called and
        // no store is built.
        return newInstance(repositoryProvider.get(),
                apiProvider.get(),
                resourceProvider.get(),
                postRepositoryProvider.get(),
                remoteSourceProvider.get());
    }

    public static TimelineDataSourceFactory create(
            Provider<TimelineRemoteRepository> repositoryProvider,
            Provider<TimelineEventStore> apiProvider, Provider<AppPreferences> resourceProvider,
            Provider<VerifyRequestMapper> postRepositoryProvider,
            Provider<TimelineEventApiMapper> remoteSourceProvider) {
        return new TimelineDataSourceFactory(repositoryProvider, apiProvider, resourceProvider, postRepositoryProvider, remoteSourceProvider);
    }

    public static TimelineRemoteDataStore newInstance(
            TimelineRemoteRepository repository, TimelineEventStore storeTimelineCache,
            AppPreferences preferenceUtils, VerifyRequestMapper upToDate,
            TimelineEventApiMapper mapper) {
        return new TimelineRemoteDataStore(repository, storeTimelineCache, preferenceUtils, upToDate, mapper);
    }
}
