/*
 * Creates a TimelineRemoteRepositoryImpl from a TimelineService and an ApiErrorHandler, resolving
 * both providers each time get() runs. The factory keeps no instance, so every get() builds a new
 * repository. TimelineComponentImpl wraps it in DoubleCheck so that one repository is shared.
 */
package com.velvabex.timeline.feed.repository;

import com.velvabex.base.data.network.errors.ApiErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRepositoryFactory implements Factory<TimelineRemoteRepositoryImpl> {
    private final Provider<TimelineService> feedServiceProvider;
    private final Provider<ApiErrorHandler> errorHandlerProvider;

    public FeedRepositoryFactory(Provider<TimelineService> feedServiceProvider, Provider<ApiErrorHandler> errorHandlerProvider) {
        this.feedServiceProvider = feedServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public TimelineRemoteRepositoryImpl get() {
        // The service is requested before the error handler, so if the service provider throws,
        // that error surfaces first and the handler is never resolved.
        return newInstance(feedServiceProvider.get(), errorHandlerProvider.get());
    }

    public static FeedRepositoryFactory create(Provider<TimelineService> feedServiceProvider, Provider<ApiErrorHandler> errorHandlerProvider) {
        return new FeedRepositoryFactory(feedServiceProvider, errorHandlerProvider);
    }

    public static TimelineRemoteRepositoryImpl newInstance(TimelineService feedService, ApiErrorHandler apiErrorHandler) {
        return new TimelineRemoteRepositoryImpl(feedService, apiErrorHandler);
    }
}
