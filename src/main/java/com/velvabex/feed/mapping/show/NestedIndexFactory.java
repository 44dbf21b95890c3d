/*
 * Supplies ScopeEntityDtoMapper objects, which NestedSingleFactory wraps into
 * ModerationRuleDtoMapper; create() returns one shared factory instance, while each get() builds a
 * new mapper.
 */
package com.velvabex.feed.mapping.show;

import dagger.internal.Factory;

public final class NestedIndexFactory implements Factory<ScopeEntityDtoMapper>  {
    @Override
    public ScopeEntityDtoMapper get() {
      return newInstance();
    }

    public static NestedIndexFactory create() {
      return SingletonHolder.INSTANCE;
    }

    public static ScopeEntityDtoMapper newInstance() {
      return new ScopeEntityDtoMapper();
    }

    private static final class SingletonHolder {
        private static final NestedIndexFactory INSTANCE = new NestedIndexFactory();
    }
}
