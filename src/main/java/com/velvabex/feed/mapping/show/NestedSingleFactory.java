/*
 * Builds ModerationRuleDtoMapper objects around a ScopeEntityDtoMapper, the dependency-free type
 * NestedIndexFactory supplies; NestedLoaderFactory takes the resulting type as its second input.
 * Only the provider is stored, and it is resolved on each get() call, which then delegates to
 * newInstance().
 */
package com.velvabex.feed.mapping.show;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NestedSingleFactory implements Factory<ModerationRuleDtoMapper>  {
    private final Provider<ScopeEntityDtoMapper> scopeEntityDtoMapperProvider;

    public NestedSingleFactory(Provider<ScopeEntityDtoMapper> scopeEntityDtoMapperProvider) {
        this.scopeEntityDtoMapperProvider = scopeEntityDtoMapperProvider;
    }

    @Override
    public ModerationRuleDtoMapper get() {
        return newInstance(scopeEntityDtoMapperProvider.get());
    }

    public static NestedSingleFactory create(Provider<ScopeEntityDtoMapper> scopeEntityDtoMapperProvider) {
        return new NestedSingleFactory(scopeEntityDtoMapperProvider);
    }

    public static ModerationRuleDtoMapper newInstance(ScopeEntityDtoMapper scopeEntityDtoMapper) {
        return new ModerationRuleDtoMapper(scopeEntityDtoMapper);
    }
}
