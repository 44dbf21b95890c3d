/*
 * Wraps the one-argument ShowPostMapper constructor so that a PostStatsMapper provider can be
 * injected. Each get() asks the provider once and returns a new mapper.
 */
package com.velvabex.feed.di.repository;

import com.velvabex.feed.mapping.show.PostStatsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ShowPostMapper> {
  private final Provider<PostStatsMapper> sourceProvider;

  public RepositoryFactory(Provider<PostStatsMapper> sourceProvider2) {
    this.sourceProvider = sourceProvider2;
  }

  @Override
  public ShowPostMapper get() {
    // The ShowPostMapper here is this package's type, the one RemoteFeedDataStore takes.
    return newInstance(this.sourceProvider.get());
  }

  public static RepositoryFactory create(Provider<PostStatsMapper> sourceProvider2) {
    return new RepositoryFactory(sourceProvider2);
  }

  public static ShowPostMapper newInstance(PostStatsMapper source) {
    return new ShowPostMapper(source);
  }
}
