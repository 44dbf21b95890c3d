/*
 * Builds ShowInfoMapper objects from three providers: a ShowEpisodeMapper (the type
 * NestedProfileFactory constructs), a ModerationRuleMapper (the type NestedCursorFactory
 * constructs) and a ShortProfileEntityToDomainMapper from the profile package. NestedPairFactory
 * in turn takes a ShowInfoMapper as one of its five inputs. get() resolves the providers in
 * declaration order, and newInstance() passes them to the ShowInfoMapper constructor in that same
 * order.
 */
package com.velvabex.feed.mapping.show;

import com.velvabex.profile.mapper.ShortProfileEntityToDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NestedBinderFactory implements Factory<ShowInfoMapper>  {
    private final Provider<ShowEpisodeMapper> showEpisodeMapperProvider;
    private final Provider<ModerationRuleMapper> moderationRuleMapperProvider;
    private final Provider<ShortProfileEntityToDomainMapper> shortProfileMapperProvider;

    public NestedBinderFactory(
            Provider<ShowEpisodeMapper> showEpisodeMapperProvider,
            Provider<ModerationRuleMapper> moderationRuleMapperProvider,
            Provider<ShortProfileEntityToDomainMapper> shortProfileMapperProvider) {
        this.showEpisodeMapperProvider = showEpisodeMapperProvider;
        this.moderationRuleMapperProvider = moderationRuleMapperProvider;
        this.shortProfileMapperProvider = shortProfileMapperProvider;
    }

    @Override
    public ShowInfoMapper get() {
        // Providers are resolved episode first, then moderation, then profile; an exception from
        // an earlier provider means the later ones are never asked.
        return newInstance(showEpisodeMapperProvider.get(), moderationRuleMapperProvider.get(), shortProfileMapperProvider.get());
    }

    public static NestedBinderFactory create(
            Provider<ShowEpisodeMapper> showEpisodeMapperProvider,
            Provider<ModerationRuleMapper> moderationRuleMapperProvider,
            Provider<ShortProfileEntityToDomainMapper> shortProfileMapperProvider) {
        return new NestedBinderFactory(showEpisodeMapperProvider, moderationRuleMapperProvider, shortProfileMapperProvider);
    }

    public static ShowInfoMapper newInstance(
            ShowEpisodeMapper showEpisodeMapper,
            ModerationRuleMapper moderationRuleMapper,
            ShortProfileEntityToDomainMapper shortProfileMapper) {
        return new ShowInfoMapper(showEpisodeMapper, moderationRuleMapper, shortProfileMapper);
    }
}
