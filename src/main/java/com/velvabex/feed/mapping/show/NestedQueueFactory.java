/*
 * Supplies ScopeMapper objects, the only input NestedCursorFactory needs for ModerationRuleMapper;
 * create() always returns the one factory in SingletonHolder, and get() builds a fresh mapper.
 */
package com.velvabex.feed.mapping.show;

import dagger.internal.Factory;

public final class NestedQueueFactory implements Factory<ScopeMapper>  {
    @Override
    public ScopeMapper get() {
      return newInstance();
    }

    public static NestedQueueFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ScopeMapper newInstance() {
      return new ScopeMapper();
    }

    private static final class SingletonHolder {
        private static final NestedQueueFactory INSTANCE = new NestedQueueFactory();
    }
}
