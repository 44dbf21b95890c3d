/*
 * Builds ModerationRuleMapper objects around a ScopeMapper, the type NestedQueueFactory supplies;
 * the resulting mapper is the second input NestedBinderFactory needs. get() resolves the stored
 * provider and delegates construction to newInstance().
 */
package com.velvabex.feed.mapping.show;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NestedCursorFactory implements Factory<ModerationRuleMapper>  {
    private final Provider<ScopeMapper> scopeMapperProvider;

    public NestedCursorFactory(Provider<ScopeMapper> scopeMapperProvider) {
        this.scopeMapperProvider = scopeMapperProvider;
    }

    @Override
    public ModerationRuleMapper get() {
        return newInstance(scopeMapperProvider.get());
    }

    public static NestedCursorFactory create(Provider<ScopeMapper> scopeMapperProvider) {
        return new NestedCursorFactory(scopeMapperProvider);
    }

    public static ModerationRuleMapper newInstance(ScopeMapper scopeMapper) {
        return new ModerationRuleMapper(scopeMapper);
    }
}
