/*
 * Builds CommentEntityMapper objects around a ShortProfileEntityToDomainMapper from the profile
 * mapper package. The provider given to the constructor or create() is read only inside get(), so
 * no profile mapper is requested until a CommentEntityMapper is needed.
 */
package com.velvabex.feed.mapper;

import com.velvabex.profile.mapper.ShortProfileEntityToDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedMapperFactory implements Factory<CommentEntityMapper>  {
    private final Provider<ShortProfileEntityToDomainMapper> shortProfileMapperProvider;

    public FeedMapperFactory(Provider<ShortProfileEntityToDomainMapper> shortProfileMapperProvider) {
        this.shortProfileMapperProvider = shortProfileMapperProvider;
    }

    @Override
    public CommentEntityMapper get() {
        // Each call asks the provider again and wraps the result in a new mapper.
        return newInstance(shortProfileMapperProvider.get());
    }

    public static FeedMapperFactory create(Provider<ShortProfileEntityToDomainMapper> shortProfileMapperProvider) {
        return new FeedMapperFactory(shortProfileMapperProvider);
    }

    public static CommentEntityMapper newInstance(ShortProfileEntityToDomainMapper shortProfileMapper) {
        return new CommentEntityMapper(shortProfileMapper);
    }
}
