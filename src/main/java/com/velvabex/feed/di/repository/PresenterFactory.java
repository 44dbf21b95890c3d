/*
 * Builds a new PostV3DomainMapper on every get() from a container identity domain mapper, a
 * metadata model mapper and a post content mapper, resolved in that order.
 */
package com.velvabex.feed.di.repository;

import com.velvabex.container.factory.ContainerIdentityDomainMapper;
import com.velvabex.feed.mapper.MetadataModelMapper;
import com.velvabex.feed.mapper.PostContentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<PostV3DomainMapper> {
  private final Provider<MetadataModelMapper> apiProvider;
  private final Provider<ContainerIdentityDomainMapper> cacheProvider;
  private final Provider<PostContentMapper> mapperProvider;

  /**
   * DaggerFeedComponent uses this factory unscoped, so its feed room cache and its repository each
   * receive their own PostV3DomainMapper instead of sharing one.
   */
  public PresenterFactory(Provider<ContainerIdentityDomainMapper> cacheProvider2, Provider<MetadataModelMapper> apiProvider2, Provider<PostContentMapper> mapperProvider2) {
    this.cacheProvider = cacheProvider2;
    this.apiProvider = apiProvider2;
    this.mapperProvider = mapperProvider2;
  }

  @Override
  public PostV3DomainMapper get() {
    // Calls each provider every time; nothing is cached here.
    return newInstance(this.cacheProvider.get(), this.apiProvider.get(), this.mapperProvider.get());
  }

  public static PresenterFactory create(Provider<ContainerIdentityDomainMapper> cacheProvider2, Provider<MetadataModelMapper> apiProvider2, Provider<PostContentMapper> mapperProvider2) {
    return new PresenterFactory(cacheProvider2, apiProvider2, mapperProvider2);
  }

  public static PostV3DomainMapper newInstance(ContainerIdentityDomainMapper cache, MetadataModelMapper api, PostContentMapper mapper) {
    return new PostV3DomainMapper(cache, api, mapper);
  }
}
