/*
 * Supplies PostContainerMapper objects, the second dependency of PostMapper in FeedPairFactory;
 * create() always yields the one holder-backed factory, and each get() or newInstance() call makes
 * a new mapper.
 */
package com.velvabex.feed.mapper;

import dagger.internal.Factory;

public final class FeedQueueFactory implements Factory<PostContainerMapper>  {
    @Override
    public PostContainerMapper get() {
      return newInstance();
    }

    public static FeedQueueFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PostContainerMapper newInstance() {
      return new PostContainerMapper();
    }

    private static final class SingletonHolder {
        private static final FeedQueueFactory INSTANCE = new FeedQueueFactory();
    }
}
