/*
 * Builds PostUploadMapper objects from a MetadataDomainMapper provider and a provider of the
 * ModerationUploadRuleMapper in the mapping.show package; these are the types FeedSourceFactory
 * and NestedBucketFactory construct. The factory keeps only the two providers. get() draws one
 * value from each, in argument order, and forwards them to newInstance().
 */
package com.velvabex.feed.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedLinkFactory implements Factory<PostUploadMapper>  {
    private final Provider<MetadataDomainMapper> metadataDomainMapperProvider;
    /**
     * Named with its full package, com.velvabex.feed.mapping.show, since that package is not
     * imported in this file.
     */
    private final Provider<com.velvabex.feed.mapping.show.ModerationUploadRuleMapper> moderationUploadRuleMapperProvider;

    public FeedLinkFactory(
            Provider<MetadataDomainMapper> metadataDomainMapperProvider,
            Provider<com.velvabex.feed.mapping.show.ModerationUploadRuleMapper> moderationUploadRuleMapperProvider) {
        this.metadataDomainMapperProvider = metadataDomainMapperProvider;
        this.moderationUploadRuleMapperProvider = moderationUploadRuleMapperProvider;
    }

    @Override
    public PostUploadMapper get() {
        // The metadata provider is called before the moderation provider, so an exception from the
        // first means the second is never asked.
        return newInstance(metadataDomainMapperProvider.get(), moderationUploadRuleMapperProvider.get());
    }

    public static FeedLinkFactory create(
            Provider<MetadataDomainMapper> metadataDomainMapperProvider,
            Provider<com.velvabex.feed.mapping.show.ModerationUploadRuleMapper> moderationUploadRuleMapperProvider) {
        return new FeedLinkFactory(metadataDomainMapperProvider, moderationUploadRuleMapperProvider);
    }

    public static PostUploadMapper newInstance(
            MetadataDomainMapper metadataDomainMapper,
            com.velvabex.feed.mapping.show.ModerationUploadRuleMapper moderationUploadRuleMapper) {
        return new PostUploadMapper(metadataDomainMapper, moderationUploadRuleMapper);
    }
}
