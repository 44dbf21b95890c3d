/*
 * Provides GetShowFeed objects to Dagger. The providers held here yield a FeedRepository, a
 * ThreadExecutor and a PostExecutionThread, and get() hands them to newInstance, which calls the
 * constructor. create() builds the factory, and newInstance() builds the object from ready values.
 */
package com.velvabex.feed.domain.factory2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPosterFactory implements Factory<GetShowFeed> {
  /**
   * The providers are kept as passed and first used inside get().
   */
  private final Provider<FeedRepository> feedSourceProvider;

  private final Provider<ThreadExecutor> appExecutorsProvider;

  private final Provider<PostExecutionThread> appConfigProvider;

  public FeedPosterFactory(
      Provider<FeedRepository> feedSourceProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<PostExecutionThread> appConfigProvider) {
    this.feedSourceProvider = feedSourceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public GetShowFeed get() {
    // Nothing is cached, so repeated calls give distinct GetShowFeed objects. The providers are
    // queried repository first, then executor, then post-execution thread.
    return newInstance(
        feedSourceProvider.get(), appExecutorsProvider.get(), appConfigProvider.get());
  }

  public static FeedPosterFactory create(
      Provider<FeedRepository> feedSourceProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<PostExecutionThread> appConfigProvider) {
    // Static wrapper that gives the same result as the constructor.
    return new FeedPosterFactory(feedSourceProvider, appExecutorsProvider, appConfigProvider);
  }

  public static GetShowFeed newInstance(
      FeedRepository feedSource,
      ThreadExecutor appExecutors,
      PostExecutionThread appConfig) {
    // Uses the repository-first order that the GetShowFeed constructor expects.
    return new GetShowFeed(feedSource, appExecutors, appConfig);
  }
}
