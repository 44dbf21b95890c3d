/*
 * Builds a ModerationUploadRuleMapper around a ScopeMapper, resolving the ScopeMapper on every
 * get() and returning a new mapper each time. The upload component feeds it
 * NestedQueueFactory.create() and leaves it unscoped.
 */
package com.velvabex.post.upload.di.source;

import com.velvabex.feed.mapping.show.ScopeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link Factory} class for {@link ModerationUploadRuleMapper}
 *
 */
public final class UploadCacheFactory implements Factory<ModerationUploadRuleMapper> {
    private final Provider<ScopeMapper> sourceProvider;

    public UploadCacheFactory(final Provider<ScopeMapper> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static UploadCacheFactory create(final Provider<ScopeMapper> sourceProvider) {
        return new UploadCacheFactory(sourceProvider);
    }

    /**
     * Usable without a provider when the ScopeMapper is already in hand.
     */
    public static ModerationUploadRuleMapper newInstance(final ScopeMapper sourceProvider) {
        return new ModerationUploadRuleMapper(sourceProvider);
    }

    @Override
    public ModerationUploadRuleMapper get() {
        return newInstance(sourceProvider.get());
    }
}
