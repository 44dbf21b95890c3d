/*
 * Builds ShowInfoEntityMapper objects from an EpisodeEntityMapper and a ModerationRuleDtoMapper,
 * the types NestedAdapterFactory and NestedSingleFactory construct. NestedRouterFactory takes the
 * resulting type as its second dependency. The constructor or create() stores the providers, and
 * they are resolved only inside get(), episode provider first, before newInstance() builds the
 * mapper.
 */
package com.velvabex.feed.mapping.show;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NestedLoaderFactory implements Factory<ShowInfoEntityMapper>  {
    private final Provider<EpisodeEntityMapper> episodeEntityMapperProvider;
    private final Provider<ModerationRuleDtoMapper> moderationRuleDtoMapperProvider;

    public NestedLoaderFactory(
            Provider<EpisodeEntityMapper> episodeEntityMapperProvider,
            Provider<ModerationRuleDtoMapper> moderationRuleDtoMapperProvider) {
        this.episodeEntityMapperProvider = episodeEntityMapperProvider;
        this.moderationRuleDtoMapperProvider = moderationRuleDtoMapperProvider;
    }

    @Override
    public ShowInfoEntityMapper get() {
        // Each call returns a distinct ShowInfoEntityMapper; whether its two inputs are shared is
        // left to the providers.
        return newInstance(episodeEntityMapperProvider.get(), moderationRuleDtoMapperProvider.get());
    }

    public static NestedLoaderFactory create(
            Provider<EpisodeEntityMapper> episodeEntityMapperProvider,
            Provider<ModerationRuleDtoMapper> moderationRuleDtoMapperProvider) {
        return new NestedLoaderFactory(episodeEntityMapperProvider, moderationRuleDtoMapperProvider);
    }

    public static ShowInfoEntityMapper newInstance(
            EpisodeEntityMapper episodeEntityMapper,
            ModerationRuleDtoMapper moderationRuleDtoMapper) {
        return new ShowInfoEntityMapper(episodeEntityMapper, moderationRuleDtoMapper);
    }
}
