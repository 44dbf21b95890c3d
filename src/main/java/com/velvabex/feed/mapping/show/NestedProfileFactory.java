/*
 * Builds ShowEpisodeMapper objects from a ShortProfileWithNominationMapper and a
 * ContainerIdentityDomainMapper, both from outside this package. NestedBinderFactory takes the
 * resulting type as its first dependency. The two providers are held as given; get() resolves the
 * profile provider before the container identity provider, and newInstance() passes both to the
 * ShowEpisodeMapper constructor.
 */
package com.velvabex.feed.mapping.show;

import com.velvabex.container.factory.ContainerIdentityDomainMapper;
import com.velvabex.profile.mapper.ShortProfileWithNominationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NestedProfileFactory implements Factory<ShowEpisodeMapper>  {
    private final Provider<ShortProfileWithNominationMapper> shortProfileMapperProvider;
    /**
     * NestedPairFactory takes this same provider type first; whoever supplies the providers
     * decides whether both factories receive one shared instance.
     */
    private final Provider<ContainerIdentityDomainMapper> containerIdentityDomainMapperProvider;

    public NestedProfileFactory(
            Provider<ShortProfileWithNominationMapper> shortProfileMapperProvider,
            Provider<ContainerIdentityDomainMapper> containerIdentityDomainMapperProvider) {
        this.shortProfileMapperProvider = shortProfileMapperProvider;
        this.containerIdentityDomainMapperProvider = containerIdentityDomainMapperProvider;
    }

    @Override
    public ShowEpisodeMapper get() {
        return newInstance(shortProfileMapperProvider.get(), containerIdentityDomainMapperProvider.get());
    }

    public static NestedProfileFactory create(
            Provider<ShortProfileWithNominationMapper> shortProfileMapperProvider,
            Provider<ContainerIdentityDomainMapper> containerIdentityDomainMapperProvider) {
        return new NestedProfileFactory(shortProfileMapperProvider, containerIdentityDomainMapperProvider);
    }

    public static ShowEpisodeMapper newInstance(
            ShortProfileWithNominationMapper shortProfileMapper,
            ContainerIdentityDomainMapper containerIdentityDomainMapper) {
        return new ShowEpisodeMapper(shortProfileMapper, containerIdentityDomainMapper);
    }
}
