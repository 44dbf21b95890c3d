/*
 * Supplies PostContentEntityMapper objects, the second dependency that FeedBinderFactory passes
 * into PostDomainMapper; create() returns one shared factory, and each get() or newInstance() call
 * constructs a separate mapper.
 */
package com.velvabex.feed.mapper;

import dagger.internal.Factory;

public final class FeedHandleFactory implements Factory<PostContentEntityMapper>  {
    @Override
    public PostContentEntityMapper get() {
      return newInstance();
    }

    public static FeedHandleFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PostContentEntityMapper newInstance() {
      return new PostContentEntityMapper();
    }

    private static final class SingletonHolder {
        private static final FeedHandleFactory INSTANCE = new FeedHandleFactory();
    }
}
