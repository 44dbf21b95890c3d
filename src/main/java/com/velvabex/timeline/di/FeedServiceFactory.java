/*
 * Supplies a TimelineService by reading a Retrofit from the wrapped provider and passing it to
 * TimelineModule.provideTimelineService. get() resolves the Retrofit again on every call. The
 * static provideFeedService serves callers that already hold a Retrofit, and both paths throw
 * NullPointerException if the module returns null.
 */
package com.velvabex.timeline.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.velvabex.timeline.feed.repository.TimelineService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeedServiceFactory implements Factory<TimelineService> {
    private final Provider<Retrofit> retrofitProvider;

    public FeedServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TimelineService get() {
        return provideFeedService(retrofitProvider.get());
    }

    public static FeedServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new FeedServiceFactory(retrofitProvider);
    }

    public static TimelineService provideFeedService(Retrofit retrofit) {
        return checkNotNull(TimelineModule.provideTimelineService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
