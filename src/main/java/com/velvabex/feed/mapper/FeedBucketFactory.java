/*
 * Supplies MetadataModelMapper objects, which need no dependencies; create() hands back one shared
 * factory, while get() and newInstance() construct a new mapper on every call.
 */
package com.velvabex.feed.mapper;

import dagger.internal.Factory;

public final class FeedBucketFactory implements Factory<MetadataModelMapper>  {
    @Override
    public MetadataModelMapper get() {
      return newInstance();
    }

    public static FeedBucketFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static MetadataModelMapper newInstance() {
      return new MetadataModelMapper();
    }

    private static final class SingletonHolder {
        private static final FeedBucketFactory INSTANCE = new FeedBucketFactory();
    }
}
