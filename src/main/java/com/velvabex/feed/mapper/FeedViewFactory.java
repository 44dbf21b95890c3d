/*
 * Builds CommentShortProfileMapper objects from a ShortProfileEntityToDomainMapper provider, the
 * same dependency type FeedMapperFactory uses for CommentEntityMapper. The constructor and
 * create() only keep the provider. get() resolves it, and newInstance() wraps the result.
 */
package com.velvabex.feed.mapper;

import com.velvabex.profile.mapper.ShortProfileEntityToDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedViewFactory implements Factory<CommentShortProfileMapper>  {
    private final Provider<ShortProfileEntityToDomainMapper> shortProfileMapperProvider;

    public FeedViewFactory(Provider<ShortProfileEntityToDomainMapper> shortProfileMapperProvider) {
        this.shortProfileMapperProvider = shortProfileMapperProvider;
    }

    @Override
    public CommentShortProfileMapper get() {
        // The provider decides whether the profile mapper is shared or fresh; the
        // CommentShortProfileMapper returned here is always new.
        return newInstance(shortProfileMapperProvider.get());
    }

    public static FeedViewFactory create(Provider<ShortProfileEntityToDomainMapper> shortProfileMapperProvider) {
        return new FeedViewFactory(shortProfileMapperProvider);
    }

    public static CommentShortProfileMapper newInstance(ShortProfileEntityToDomainMapper shortProfileMapper) {
        return new CommentShortProfileMapper(shortProfileMapper);
    }
}
