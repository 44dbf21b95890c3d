/*
 * Builds a PostV3EntityMapper from a container identity mapper, a metadata entity mapper and a
 * post content entity mapper. Each get() resolves all three providers and constructs a new mapper.
 */
package com.velvabex.feed.di.repository;

import com.velvabex.container.factory.ContainerIdentityMapper;
import com.velvabex.feed.mapper.MetadataEntityMapper;
import com.velvabex.feed.mapper.PostContentEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediatorFactory implements Factory<PostV3EntityMapper> {
  private final Provider<MetadataEntityMapper> localProvider;
  private final Provider<PostContentEntityMapper> remoteProvider;
  private final Provider<ContainerIdentityMapper> storeProvider;

  /**
   * The parameter order is identity, metadata, content, the same as newInstance and the
   * PostV3EntityMapper constructor. DaggerFeedComponent passes ContainerRouterFactory,
   * FeedCursorFactory and FeedHandleFactory in that order.
   */
  public MediatorFactory(Provider<ContainerIdentityMapper> storeProvider2, Provider<MetadataEntityMapper> localProvider2, Provider<PostContentEntityMapper> remoteProvider2) {
    this.storeProvider = storeProvider2;
    this.localProvider = localProvider2;
    this.remoteProvider = remoteProvider2;
  }

  @Override
  public PostV3EntityMapper get() {
    return newInstance(this.storeProvider.get(), this.localProvider.get(), this.remoteProvider.get());
  }

  public static MediatorFactory create(Provider<ContainerIdentityMapper> storeProvider2, Provider<MetadataEntityMapper> localProvider2, Provider<PostContentEntityMapper> remoteProvider2) {
    return new MediatorFactory(storeProvider2, localProvider2, remoteProvider2);
  }

  public static PostV3EntityMapper newInstance(ContainerIdentityMapper store, MetadataEntityMapper local, PostContentEntityMapper remote) {
    return new PostV3EntityMapper(store,local, remote);
  }
}
