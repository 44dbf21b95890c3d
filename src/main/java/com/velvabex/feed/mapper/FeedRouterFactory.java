/*
 * Builds CommentWithIdMapper objects around a ShortProfileApiToDomainMapper; FeedMapperFactory and
 * FeedViewFactory use the entity-to-domain profile mapper instead. get() resolves the single
 * provider at call time and delegates to newInstance().
 */
package com.velvabex.feed.mapper;

import com.velvabex.profile.mapper.ShortProfileApiToDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRouterFactory implements Factory<CommentWithIdMapper>  {
    private final Provider<ShortProfileApiToDomainMapper> shortProfileMapperProvider;

    /**
     * Stores the provider as given, with no null check; a null provider surfaces only when get()
     * runs.
     */
    public FeedRouterFactory(Provider<ShortProfileApiToDomainMapper> shortProfileMapperProvider) {
        this.shortProfileMapperProvider = shortProfileMapperProvider;
    }

    @Override
    public CommentWithIdMapper get() {
        return newInstance(shortProfileMapperProvider.get());
    }

    public static FeedRouterFactory create(Provider<ShortProfileApiToDomainMapper> shortProfileMapperProvider) {
        return new FeedRouterFactory(shortProfileMapperProvider);
    }

    public static CommentWithIdMapper newInstance(ShortProfileApiToDomainMapper shortProfileMapper) {
        return new CommentWithIdMapper(shortProfileMapper);
    }
}
