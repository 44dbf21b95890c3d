/*
 * Builds PostDomainMapper objects for Dagger's Factory contract from two injected providers: one
 * for PostContainerEntityMapper, the type FeedIndexFactory constructs, and one for
 * PostContentEntityMapper, the type FeedHandleFactory constructs. The constructor or create()
 * stores the providers. get() pulls one value from each and passes them to newInstance(), which
 * can also be called directly with mappers already at hand.
 */
package com.velvabex.feed.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBinderFactory implements Factory<PostDomainMapper>  {
    private final Provider<PostContainerEntityMapper> postContainerEntityMapperProvider;
    private final Provider<PostContentEntityMapper> postContentEntityMapperProvider;

    public FeedBinderFactory(
            Provider<PostContainerEntityMapper> postContainerEntityMapperProvider,
            Provider<PostContentEntityMapper> postContentEntityMapperProvider) {
        this.postContainerEntityMapperProvider = postContainerEntityMapperProvider;
        this.postContentEntityMapperProvider = postContentEntityMapperProvider;
    }

    @Override
    public PostDomainMapper get() {
      // Each call makes a new PostDomainMapper. The container provider is asked first because Java
      // evaluates arguments left to right.
      return newInstance(postContainerEntityMapperProvider.get(), postContentEntityMapperProvider.get());
    }

    public static FeedBinderFactory create(
            Provider<PostContainerEntityMapper> postContainerEntityMapperProvider,
            Provider<PostContentEntityMapper> postContentEntityMapperProvider) {
        return new FeedBinderFactory(postContainerEntityMapperProvider, postContentEntityMapperProvider);
    }

    public static PostDomainMapper newInstance(
            PostContainerEntityMapper postContainerEntityMapper,
            PostContentEntityMapper postContentEntityMapper) {
        return new PostDomainMapper(postContainerEntityMapper, postContentEntityMapper);
    }
}
