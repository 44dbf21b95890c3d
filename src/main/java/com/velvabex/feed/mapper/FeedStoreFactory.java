/*
 * Supplies SegueMapper objects, which FeedGraphFactory uses alongside ShowPostMapper; create()
 * shares one factory, while get() and newInstance() each construct a new mapper.
 */
package com.velvabex.feed.mapper;

import dagger.internal.Factory;

public final class FeedStoreFactory implements Factory<SegueMapper>  {
    @Override
    public SegueMapper get() {
      return newInstance();
    }

    public static FeedStoreFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static SegueMapper newInstance() {
      return new SegueMapper();
    }

    private static final class SingletonHolder {
        private static final FeedStoreFactory INSTANCE = new FeedStoreFactory();
    }
}
