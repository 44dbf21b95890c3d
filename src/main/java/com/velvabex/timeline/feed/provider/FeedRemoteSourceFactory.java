/*
 * Builds a TimelineEventApiMapper around an EventGeneralMapper taken from the wrapped provider.
 * Each get() asks the provider again and constructs a new mapper. newInstance does the same
 * construction for callers that already hold an EventGeneralMapper.
 */
package com.velvabex.timeline.feed.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRemoteSourceFactory implements Factory<TimelineEventApiMapper> {
    private final Provider<EventGeneralMapper> feedApiProvider;

    public FeedRemoteSourceFactory(Provider<EventGeneralMapper> feedApiProvider) {
        this.feedApiProvider = feedApiProvider;
    }

    @Override
    public TimelineEventApiMapper get() {
        return newInstance(feedApiProvider.get());
    }

    public static FeedRemoteSourceFactory create(Provider<EventGeneralMapper> feedApiProvider) {
        return new FeedRemoteSourceFactory(feedApiProvider);
    }

    public static TimelineEventApiMapper newInstance(EventGeneralMapper feedApi) {
        return new TimelineEventApiMapper(feedApi);
    }
}
