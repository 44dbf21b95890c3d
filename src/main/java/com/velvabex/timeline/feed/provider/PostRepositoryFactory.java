/*
 * Wraps an EventGeneralDomainMapper, taken from its provider, in a new TimelineEventDomainMapper
 * on each get(). Whether the inner mapper is shared depends on the provider given to create. With
 * PostCacheFactory, each call gets a fresh one.
 */
package com.velvabex.timeline.feed.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRepositoryFactory implements Factory<TimelineEventDomainMapper> {
    private final Provider<EventGeneralDomainMapper> postCacheProvider;

    public PostRepositoryFactory(Provider<EventGeneralDomainMapper> postCacheProvider) {
        this.postCacheProvider = postCacheProvider;
    }

    @Override
    public TimelineEventDomainMapper get() {
        return newInstance(postCacheProvider.get());
    }

    public static PostRepositoryFactory create(Provider<EventGeneralDomainMapper> postCacheProvider) {
        return new PostRepositoryFactory(postCacheProvider);
    }

    public static TimelineEventDomainMapper newInstance(EventGeneralDomainMapper postCache) {
        return new TimelineEventDomainMapper(postCache);
    }
}
