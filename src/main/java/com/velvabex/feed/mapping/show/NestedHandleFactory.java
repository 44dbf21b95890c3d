/*
 * Supplies SegueEntityMapper objects, the second input of FeedItemEntityMapper in
 * NestedGraphFactory; create() hands out one lazily made factory, and every get() or newInstance()
 * call constructs a new mapper.
 */
package com.velvabex.feed.mapping.show;

import dagger.internal.Factory;

public final class NestedHandleFactory implements Factory<SegueEntityMapper>  {
    @Override
    public SegueEntityMapper get() {
      return newInstance();
    }

    public static NestedHandleFactory create() {
      return SingletonHolder.INSTANCE;
    }
    public static SegueEntityMapper newInstance() {
      return new SegueEntityMapper();
    }

    private static final class SingletonHolder {
        private static final NestedHandleFactory INSTANCE = new NestedHandleFactory();
    }
}
