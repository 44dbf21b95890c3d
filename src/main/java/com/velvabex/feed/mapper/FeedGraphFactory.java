/*
 * Builds FeedItemMapper objects from two providers: a ShowPostMapper, the type NestedPairFactory
 * constructs, and a SegueMapper, the type FeedStoreFactory constructs. get() resolves both
 * providers and hands the results to newInstance(), which callers may also use directly.
 */
package com.velvabex.feed.mapper;

import com.velvabex.feed.mapping.show.ShowPostMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedGraphFactory implements Factory<FeedItemMapper>  {
    private final Provider<ShowPostMapper> showPostMapperProvider;
    private final Provider<SegueMapper> segueMapperProvider;

    public FeedGraphFactory(
            Provider<ShowPostMapper> showPostMapperProvider,
            Provider<SegueMapper> segueMapperProvider) {
        this.showPostMapperProvider = showPostMapperProvider;
        this.segueMapperProvider = segueMapperProvider;
    }

    @Override
    public FeedItemMapper get() {
        // Returns a new FeedItemMapper per call. If either provider field is null, get() throws
        // NullPointerException before any mapper is built.
        return newInstance(showPostMapperProvider.get(), segueMapperProvider.get());
    }

    public static FeedGraphFactory create(
            Provider<ShowPostMapper> showPostMapperProvider,
            Provider<SegueMapper> segueMapperProvider) {
        return new FeedGraphFactory(showPostMapperProvider, segueMapperProvider);
    }

    public static FeedItemMapper newInstance(
            ShowPostMapper showPostMapper,
            SegueMapper segueMapper) {
        return new FeedItemMapper(showPostMapper, segueMapper);
    }
}
