/*
 * Supplies PostContentMapper objects, a type that both FeedPairFactory and NestedPairFactory take
 * as a dependency; create() returns one shared factory, and get() builds a fresh mapper on every
 * call.
 */
package com.velvabex.feed.mapper;

import dagger.internal.Factory;

public final class FeedLoaderFactory implements Factory<PostContentMapper>  {
    @Override
    public PostContentMapper get() {
      return newInstance();
    }

    public static FeedLoaderFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PostContentMapper newInstance() {
      return new PostContentMapper();
    }

    private static final class SingletonHolder {
        private static final FeedLoaderFactory INSTANCE = new FeedLoaderFactory();
    }
}
