/*
 * Supplies ShowToProfileMapper objects with no dependencies: create() always returns the single
 * factory held in SingletonHolder, and get() delegates to newInstance(), which builds a fresh
 * mapper each time.
 */
package com.velvabex.feed.mapper;

import dagger.internal.Factory;

public final class FeedCoreFactory implements Factory<ShowToProfileMapper>  {
    @Override
    public ShowToProfileMapper get() {
      return newInstance();
    }

    public static FeedCoreFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ShowToProfileMapper newInstance() {
      return new ShowToProfileMapper();
    }

    private static final class SingletonHolder {
        private static final FeedCoreFactory INSTANCE = new FeedCoreFactory();
    }
}
