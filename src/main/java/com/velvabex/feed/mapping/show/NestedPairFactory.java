/*
 * Builds ShowPostMapper objects, the first input of FeedGraphFactory's FeedItemMapper, from five
 * providers. Three inputs are types built by other factories here: MetadataModelMapper by
 * FeedBucketFactory, PostContentMapper by FeedLoaderFactory and ShowInfoMapper by
 * NestedBinderFactory. The other two are a ContainerIdentityDomainMapper from the container
 * factory package and a PostProfileMapper from the feed.di.repository package. The constructor and
 * create() only store the providers; get() resolves all five, and newInstance() passes them on in
 * one fixed order.
 */
package com.velvabex.feed.mapping.show;

import com.velvabex.container.factory.ContainerIdentityDomainMapper;
import com.velvabex.feed.mapper.MetadataModelMapper;
import com.velvabex.feed.mapper.PostContentMapper;
import com.velvabex.feed.di.repository.PostProfileMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NestedPairFactory implements Factory<ShowPostMapper>  {
    private final Provider<ContainerIdentityDomainMapper> containerIdentityDomainMapperProvider;
    private final Provider<MetadataModelMapper> metadataModelMapperProvider;
    private final Provider<PostContentMapper> postContentMapperProvider;
    private final Provider<ShowInfoMapper> showInfoMapperProvider;
    /**
     * Typed with com.velvabex.feed.di.repository.PostProfileMapper, which is not the
     * com.velvabex.feed.mapper.PostProfileMapper that ProfileFeedFactory builds, so that factory's
     * output does not fit here.
     */
    private final Provider<PostProfileMapper> showPostProfileMapperProvider;

    public NestedPairFactory(
            Provider<ContainerIdentityDomainMapper> containerIdentityDomainMapperProvider,
            Provider<MetadataModelMapper> metadataModelMapperProvider,
            Provider<PostContentMapper> postContentMapperProvider,
            Provider<ShowInfoMapper> showInfoMapperProvider,
            Provider<PostProfileMapper> showPostProfileMapperProvider) {
        this.containerIdentityDomainMapperProvider = containerIdentityDomainMapperProvider;
        this.metadataModelMapperProvider = metadataModelMapperProvider;
        this.postContentMapperProvider = postContentMapperProvider;
        this.showInfoMapperProvider = showInfoMapperProvider;
        this.showPostProfileMapperProvider = showPostProfileMapperProvider;
    }

    @Override
    public ShowPostMapper get() {
      // Resolves providers left to right: container identity, metadata, content, show info, then
      // profile. A provider that throws stops the ones after it from being called.
      return newInstance(containerIdentityDomainMapperProvider.get(), metadataModelMapperProvider.get(), postContentMapperProvider.get(), showInfoMapperProvider.get(), showPostProfileMapperProvider.get());
    }

    public static NestedPairFactory create(
            Provider<ContainerIdentityDomainMapper> containerIdentityDomainMapperProvider,
            Provider<MetadataModelMapper> metadataModelMapperProvider,
            Provider<PostContentMapper> postContentMapperProvider,
            Provider<ShowInfoMapper> showInfoMapperProvider,
            Provider<PostProfileMapper> showPostProfileMapperProvider) {
      return new NestedPairFactory(containerIdentityDomainMapperProvider, metadataModelMapperProvider, postContentMapperProvider, showInfoMapperProvider, showPostProfileMapperProvider);
    }

    public static ShowPostMapper newInstance(
            ContainerIdentityDomainMapper containerIdentityDomainMapper,
            MetadataModelMapper metadataModelMapper,
            PostContentMapper postContentMapper,
            ShowInfoMapper showInfoMapper,
            PostProfileMapper showPostProfileMapper) {
        return new ShowPostMapper(containerIdentityDomainMapper, metadataModelMapper, postContentMapper, showInfoMapper, showPostProfileMapper);
    }
}
