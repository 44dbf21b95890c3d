/*
 * Supplies PostContainerEntityMapper objects, the first argument FeedBinderFactory passes to
 * PostDomainMapper.
 */
package com.velvabex.feed.mapper;

import dagger.internal.Factory;

public final class FeedIndexFactory implements Factory<PostContainerEntityMapper>  {
    @Override
    public PostContainerEntityMapper get() {
      return newInstance();
    }

    public static FeedIndexFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PostContainerEntityMapper newInstance() {
      return new PostContainerEntityMapper();
    }

    /**
     * The JVM initializes this on the first create() call and never again, so every create()
     * returns this same factory.
     */
    private static final class SingletonHolder {
        private static final FeedIndexFactory INSTANCE = new FeedIndexFactory();
    }
}
