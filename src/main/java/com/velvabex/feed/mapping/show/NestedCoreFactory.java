/*
 * Supplies PostStatsMapper objects that need no arguments; create() returns the single factory
 * from SingletonHolder, and each get() or newInstance() call creates another mapper.
 */
package com.velvabex.feed.mapping.show;

import dagger.internal.Factory;

public final class NestedCoreFactory implements Factory<PostStatsMapper>  {
    @Override
    public PostStatsMapper get() {
      return newInstance();
    }

    public static NestedCoreFactory create() {
      return SingletonHolder.INSTANCE;
    }

    public static PostStatsMapper newInstance() {
      return new PostStatsMapper();
    }

    private static final class SingletonHolder {
        private static final NestedCoreFactory INSTANCE = new NestedCoreFactory();
    }
}
