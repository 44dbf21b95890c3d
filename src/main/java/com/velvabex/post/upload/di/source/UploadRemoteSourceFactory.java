/*
 * Builds a PostUploadMapper from a MetadataModelMapper and a ModerationUploadRuleMapper, resolving
 * both providers on every get(). In the upload component the first comes from
 * FeedBucketFactory.create() and the second from the unscoped UploadCacheFactory provider, so each
 * mapper built here gets its own new rule mapper.
 */
package com.velvabex.post.upload.di.source;

import com.velvabex.feed.mapper.MetadataModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link Factory} class for {@link PostUploadMapper}
 *
 */
public final class UploadRemoteSourceFactory implements Factory<PostUploadMapper> {

    private final Provider<MetadataModelMapper> remoteProvider;
    private final Provider<ModerationUploadRuleMapper> cacheProvider;

    public UploadRemoteSourceFactory(final Provider<MetadataModelMapper> remoteProvider,
                                     final Provider<ModerationUploadRuleMapper> cacheProvider) {
        this.remoteProvider = remoteProvider;
        this.cacheProvider = cacheProvider;
    }

    public static UploadRemoteSourceFactory create(final Provider<MetadataModelMapper> remoteProvider,
                                                   final Provider<ModerationUploadRuleMapper> cacheProvider) {
        return new UploadRemoteSourceFactory(remoteProvider, cacheProvider);
    }

    public static PostUploadMapper newInstance(final MetadataModelMapper remoteProvider,
                                               final ModerationUploadRuleMapper cacheProvider) {
        return new PostUploadMapper(remoteProvider, cacheProvider);
    }

    @Override
    public PostUploadMapper get() {
        // The metadata mapper is requested before the rule mapper, because Java evaluates
        // arguments from left to right.
        return newInstance(remoteProvider.get(), cacheProvider.get());
    }
}
