/*
 * Assembles a TimelineRepositoryImpl from a TimelineDataStoreFactory and two mappers, one for
 * domain events and one for event counts. Each get() resolves the three providers in that order
 * and constructs a new repository. Any sharing therefore comes from the providers passed to
 * create, or from wrapping this factory as TimelineComponentImpl does with DoubleCheck.
 */
package com.velvabex.timeline.feed.usecase;

import com.velvabex.timeline.feed.provider.TimelineEventDomainMapper;
import com.velvabex.timeline.feed.provider.TimelineEventsCountMapper;
import com.velvabex.timeline.feed.usecase.loader.TimelineDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineInteractorFactory implements Factory<TimelineRepositoryImpl> {
    /**
     * Supplies the TimelineDataStoreFactory passed as the first constructor argument, which
     * becomes the repository's data store.
     */
    private final Provider<TimelineDataStoreFactory> loaderProvider;
    private final Provider<TimelineEventDomainMapper> postRepositoryProvider;
    private final Provider<TimelineEventsCountMapper> feedStoreProvider;

    public TimelineInteractorFactory(Provider<TimelineDataStoreFactory> loaderProvider, Provider<TimelineEventDomainMapper> postRepositoryProvider, Provider<TimelineEventsCountMapper> feedStoreProvider) {
        this.loaderProvider = loaderProvider;
        this.postRepositoryProvider = postRepositoryProvider;
        this.feedStoreProvider = feedStoreProvider;
    }

    @Override
    public TimelineRepositoryImpl get() {
        return newInstance(loaderProvider.get(), postRepositoryProvider.get(), feedStoreProvider.get());
    }

    public static TimelineInteractorFactory create(Provider<TimelineDataStoreFactory> loaderProvider, Provider<TimelineEventDomainMapper> postRepositoryProvider, Provider<TimelineEventsCountMapper> feedStoreProvider) {
        return new TimelineInteractorFactory(loaderProvider, postRepositoryProvider, feedStoreProvider);
    }

    /**
     * Parameter order must match the TimelineRepositoryImpl constructor: data store, then event
     * mapper, then count mapper.
     */
    public static TimelineRepositoryImpl newInstance(TimelineDataStoreFactory dataStore, TimelineEventDomainMapper eventMapper, TimelineEventsCountMapper eventsCountMapper) {
        return new TimelineRepositoryImpl(dataStore, eventMapper, eventsCountMapper);
    }
}
