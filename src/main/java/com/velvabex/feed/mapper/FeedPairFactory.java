/*
 * Builds PostMapper objects by combining a PostContentMapper and a PostContainerMapper, the types
 * FeedLoaderFactory and FeedQueueFactory construct without dependencies. Both providers are stored
 * unchanged. get() resolves them content first and container second, and newInstance() passes them
 * to the PostMapper constructor in that same order.
 */
package com.velvabex.feed.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPairFactory implements Factory<PostMapper>  {
    private final Provider<PostContentMapper> postContentMapperProvider;
    private final Provider<PostContainerMapper> postContainerMapperProvider;

    public FeedPairFactory(
            Provider<PostContentMapper> postContentMapperProvider,
            Provider<PostContainerMapper> postContainerMapperProvider) {
        this.postContentMapperProvider = postContentMapperProvider;
        this.postContainerMapperProvider = postContainerMapperProvider;
    }

    @Override
    public PostMapper get() {
      return newInstance(postContentMapperProvider.get(), postContainerMapperProvider.get());
    }

    public static FeedPairFactory create(
            Provider<PostContentMapper> postContentMapperProvider,
            Provider<PostContainerMapper> postContainerMapperProvider) {
        return new FeedPairFactory(postContentMapperProvider, postContainerMapperProvider);
    }

    /**
     * Static, so a caller that already holds both mappers can build a PostMapper without wrapping
     * them in providers.
     */
    public static PostMapper newInstance(
            PostContentMapper postContentMapper,
            PostContainerMapper postContainerMapper) {
        return new PostMapper(postContentMapper, postContainerMapper);
    }
}
