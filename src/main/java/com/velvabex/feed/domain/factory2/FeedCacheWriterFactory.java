/*
 * Creates FollowProfile objects for Dagger from a FeedRepository provider, a ThreadExecutor
 * provider and a PostExecutionThread provider. get() resolves all three and forwards them to
 * newInstance, which runs the constructor. create() builds the factory, and newInstance() allows
 * construction without providers.
 */
package com.velvabex.feed.domain.factory2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedCacheWriterFactory implements Factory<FollowProfile> {
  /**
   * Unlike some sibling factories, this one holds the repository provider first, matching the
   * order FollowProfile's constructor expects.
   */
  private final Provider<FeedRepository> feedSourceProvider;

  private final Provider<ThreadExecutor> appExecutorsProvider;

  private final Provider<PostExecutionThread> appConfigProvider;

  public FeedCacheWriterFactory(
      Provider<FeedRepository> feedSourceProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<PostExecutionThread> appConfigProvider) {
    this.feedSourceProvider = feedSourceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FollowProfile get() {
    // No instance is cached here, so each call builds a new FollowProfile. The providers are
    // queried left to right: repository, then executor, then post-execution thread.
    return newInstance(
        feedSourceProvider.get(), appExecutorsProvider.get(), appConfigProvider.get());
  }

  public static FeedCacheWriterFactory create(
      Provider<FeedRepository> feedSourceProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<PostExecutionThread> appConfigProvider) {
    // A static equivalent of the constructor, taking the same three providers in the same order.
    return new FeedCacheWriterFactory(feedSourceProvider, appExecutorsProvider, appConfigProvider);
  }

  public static FollowProfile newInstance(
      FeedRepository feedSource,
      ThreadExecutor appExecutors,
      PostExecutionThread appConfig) {
    // Argument order follows the FollowProfile constructor, repository first.
    return new FollowProfile(feedSource, appExecutors, appConfig);
  }
}
