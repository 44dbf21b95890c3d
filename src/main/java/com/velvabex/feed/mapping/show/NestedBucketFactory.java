/*
 * Builds ModerationUploadRuleMapper objects from a ScopeDtoMapper provider, where ScopeDtoMapper
 * is the dependency-free type NestedMapperFactory supplies; FeedLinkFactory consumes the resulting
 * type. get() resolves the provider on each call, and newInstance() constructs the mapper.
 */
package com.velvabex.feed.mapping.show;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NestedBucketFactory implements Factory<ModerationUploadRuleMapper>  {
    private final Provider<ScopeDtoMapper> scopeDtoMapperProvider;

    public NestedBucketFactory(Provider<ScopeDtoMapper> scopeDtoMapperProvider) {
        this.scopeDtoMapperProvider = scopeDtoMapperProvider;
    }

    @Override
    public ModerationUploadRuleMapper get() {
        return newInstance(scopeDtoMapperProvider.get());
    }

    public static NestedBucketFactory create(Provider<ScopeDtoMapper> scopeDtoMapperProvider) {
        return new NestedBucketFactory(scopeDtoMapperProvider);
    }

    public static ModerationUploadRuleMapper newInstance(ScopeDtoMapper scopeDtoMapper) {
        return new ModerationUploadRuleMapper(scopeDtoMapper);
    }
}
