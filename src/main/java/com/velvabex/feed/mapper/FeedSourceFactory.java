/*
 * Supplies MetadataDomainMapper objects, the first argument FeedLinkFactory passes to
 * PostUploadMapper.
 */
package com.velvabex.feed.mapper;

import dagger.internal.Factory;

public final class FeedSourceFactory implements Factory<MetadataDomainMapper>  {
    @Override
    public MetadataDomainMapper get() {
      return newInstance();
    }

    public static FeedSourceFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static MetadataDomainMapper newInstance() {
      return new MetadataDomainMapper();
    }

    /**
     * The JVM creates this instance on first access from create(), and every later create()
     * returns it.
     */
    private static final class SingletonHolder {
        private static final FeedSourceFactory INSTANCE = new FeedSourceFactory();
    }
}
