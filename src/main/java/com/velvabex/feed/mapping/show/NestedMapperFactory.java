/*
 * Supplies ScopeDtoMapper objects, the sole dependency of NestedBucketFactory's
 * ModerationUploadRuleMapper; create() returns one shared factory, and get() or newInstance()
 * builds a new mapper each time.
 */
package com.velvabex.feed.mapping.show;

import dagger.internal.Factory;

public final class NestedMapperFactory implements Factory<ScopeDtoMapper>  {
    @Override
    public ScopeDtoMapper get() {
      return newInstance();
    }

    public static NestedMapperFactory create() {
      return SingletonHolder.INSTANCE;
    }

    public static ScopeDtoMapper newInstance() {
      return new ScopeDtoMapper();
    }

    private static final class SingletonHolder {
        private static final NestedMapperFactory INSTANCE = new NestedMapperFactory();
    }
}
