package com.velvabex.feed.mapper;

import dagger.internal.Factory;

public final class FeedItemFactory implements Factory<CommentTreeBuilder>  {
    @Override
    public CommentTreeBuilder get() {
      // Nothing is cached here; each call builds a new CommentTreeBuilder.
      return newInstance();
    }

    public static FeedItemFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static CommentTreeBuilder newInstance() {
      return new CommentTreeBuilder();
    }

    /**
     * The JVM initializes this holder class once, on the first create() call, so the shared
     * instance is created lazily and thread-safely without locks.
     */
    private static final class SingletonHolder {
        private static final FeedItemFactory INSTANCE = new FeedItemFactory();
    }
}
