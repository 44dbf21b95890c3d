/*
 * Builds FeedItemEntityMapper objects from a PostWithShowEntityMapper and a SegueEntityMapper, the
 * types NestedRouterFactory and NestedHandleFactory construct. Its shape matches FeedGraphFactory,
 * which pairs ShowPostMapper with SegueMapper. get() resolves the post provider before the segue
 * provider and hands both to newInstance().
 */
package com.velvabex.feed.mapping.show;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NestedGraphFactory implements Factory<FeedItemEntityMapper>  {
    private final Provider<PostWithShowEntityMapper> postWithShowEntityMapperProvider;
    private final Provider<SegueEntityMapper> segueEntityMapperProvider;

    public NestedGraphFactory(
            Provider<PostWithShowEntityMapper> postWithShowEntityMapperProvider,
            Provider<SegueEntityMapper> segueEntityMapperProvider) {
        this.postWithShowEntityMapperProvider = postWithShowEntityMapperProvider;
        this.segueEntityMapperProvider = segueEntityMapperProvider;
    }

    @Override
    public FeedItemEntityMapper get() {
        return newInstance(postWithShowEntityMapperProvider.get(), segueEntityMapperProvider.get());
    }

    public static NestedGraphFactory create(
            Provider<PostWithShowEntityMapper> postWithShowEntityMapperProvider,
            Provider<SegueEntityMapper> segueEntityMapperProvider) {
        return new NestedGraphFactory(postWithShowEntityMapperProvider, segueEntityMapperProvider);
    }

    /**
     * Usable without providers when both mappers are already at hand; get() is this same call fed
     * by the two providers.
     */
    public static FeedItemEntityMapper newInstance(
            PostWithShowEntityMapper postWithShowEntityMapper,
            SegueEntityMapper segueEntityMapper) {
        return new FeedItemEntityMapper(postWithShowEntityMapper, segueEntityMapper);
    }
}
