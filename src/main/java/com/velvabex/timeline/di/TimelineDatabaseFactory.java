/*
 * Supplies the TimelineRoomDatabase by taking a Context from the wrapped provider and passing it
 * to TimelineModule.provideTimelineDatabase. Nothing is cached here: each get() asks the module
 * again. A single shared database therefore depends on the caller wrapping this factory, as
 * TimelineComponentImpl does with DoubleCheck.
 */
package com.velvabex.timeline.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.velvabex.timeline.data.cache.db.TimelineRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineDatabaseFactory implements Factory<TimelineRoomDatabase> {
    private final Provider<Context> contextProvider;

    public TimelineDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TimelineRoomDatabase get() {
        return provideDatabase(contextProvider.get());
    }

    public static TimelineDatabaseFactory create(Provider<Context> contextProvider) {
        return new TimelineDatabaseFactory(contextProvider);
    }

    public static TimelineRoomDatabase provideDatabase(Context context) {
        return checkNotNull(TimelineModule.provideTimelineDatabase(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
