/*
 * Creates a TimelineLocalDataStore from a TimelineEventStore and AppPreferences, taking both from
 * their providers on each get() and building a new store each time. TimelineComponentImpl passes
 * it the same cached event store it gives the remote data store, so both stores hold one
 * TimelineEventStore.
 */
package com.velvabex.timeline.feed.usecase.loader;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.timeline.cache.TimelineEventStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineLoaderFactory implements Factory<TimelineLocalDataStore> {
    private final Provider<TimelineEventStore> apiProvider;
    private final Provider<AppPreferences> resourceProvider;

    public TimelineLoaderFactory(Provider<TimelineEventStore> apiProvider, Provider<AppPreferences> resourceProvider) {
        this.apiProvider = apiProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public TimelineLocalDataStore get() {
        return newInstance(apiProvider.get(), resourceProvider.get());
    }

    public static TimelineLoaderFactory create(Provider<TimelineEventStore> apiProvider, Provider<AppPreferences> resourceProvider) {
        return new TimelineLoaderFactory(apiProvider, resourceProvider);
    }

    /**
     * Argument order matches the TimelineLocalDataStore constructor: the event store first, then
     * the preferences.
     */
    public static TimelineLocalDataStore newInstance(TimelineEventStore storeTimelineCache, AppPreferences preferenceUtils) {
        return new TimelineLocalDataStore(storeTimelineCache, preferenceUtils);
    }
}
