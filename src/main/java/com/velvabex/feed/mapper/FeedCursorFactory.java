/*
 * Produces MetadataEntityMapper objects, which take no constructor arguments.
 */
package com.velvabex.feed.mapper;

import dagger.internal.Factory;

public final class FeedCursorFactory implements Factory<MetadataEntityMapper>  {
    @Override
    public MetadataEntityMapper get() {
      return newInstance();
    }

    public static FeedCursorFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static MetadataEntityMapper newInstance() {
      return new MetadataEntityMapper();
    }

    /**
     * The JVM initializes this holder only when create() first touches it, so the shared factory
     * is built once; get() still returns a new mapper per call.
     */
    private static final class SingletonHolder {
        private static final FeedCursorFactory INSTANCE = new FeedCursorFactory();
    }
}
