/*
 * Builds EpisodeEntityMapper objects around a ContainerIdentityMapper from the container factory
 * package; NestedLoaderFactory takes the resulting type as its first dependency. get() asks the
 * stored provider for one ContainerIdentityMapper and passes it to newInstance(), which constructs
 * a new EpisodeEntityMapper.
 */
package com.velvabex.feed.mapping.show;

import com.velvabex.container.factory.ContainerIdentityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NestedAdapterFactory implements Factory<EpisodeEntityMapper>  {
    private final Provider<ContainerIdentityMapper> containerIdentityMapperProvider;

    public NestedAdapterFactory(Provider<ContainerIdentityMapper> containerIdentityMapperProvider) {
        this.containerIdentityMapperProvider = containerIdentityMapperProvider;
    }

    @Override
    public EpisodeEntityMapper get() {
        // Returns a new EpisodeEntityMapper per call, even if the provider returns the same
        // ContainerIdentityMapper.
        return newInstance(containerIdentityMapperProvider.get());
    }

    public static NestedAdapterFactory create(Provider<ContainerIdentityMapper> containerIdentityMapperProvider) {
        return new NestedAdapterFactory(containerIdentityMapperProvider);
    }

    public static EpisodeEntityMapper newInstance(ContainerIdentityMapper containerIdentityMapper) {
        return new EpisodeEntityMapper(containerIdentityMapper);
    }
}
