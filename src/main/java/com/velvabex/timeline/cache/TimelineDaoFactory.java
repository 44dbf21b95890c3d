/*
 * Supplies TimelineEventStoreImpl for Dagger. Each get call pulls a TimelineRoomDatabase from the
 * injected provider and passes it to the store's constructor.
 */
package com.velvabex.timeline.cache;

import com.velvabex.timeline.data.cache.db.TimelineRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineDaoFactory implements Factory<TimelineEventStoreImpl> {

    private final Provider<TimelineRoomDatabase> databaseProvider;

    public TimelineDaoFactory(Provider<TimelineRoomDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static TimelineDaoFactory create(Provider<TimelineRoomDatabase> databaseProvider) {
        return new TimelineDaoFactory(databaseProvider);
    }

    /**
     * Builds a new store from an existing database, and get uses this same path. No instance is
     * cached, so each call returns a fresh store.
     */
    public static TimelineEventStoreImpl newInstance(TimelineRoomDatabase database) {
        return new TimelineEventStoreImpl(database);
    }

    @Override
    public TimelineEventStoreImpl get() {
        return newInstance(databaseProvider.get());
    }
}
