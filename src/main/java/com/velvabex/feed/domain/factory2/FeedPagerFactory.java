/*
 * Makes GetContainerFeed instances for Dagger from three providers: a PostExecutionThread, a
 * ThreadExecutor and a FeedRepository. get() resolves them and forwards the results to
 * newInstance, which runs the constructor. create() returns the factory, and newInstance() works
 * without providers.
 */
package com.velvabex.feed.domain.factory2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPagerFactory implements Factory<GetContainerFeed> {
  /**
   * This factory stores the post-execution thread provider first because GetContainerFeed takes
   * that type first.
   */
  private final Provider<PostExecutionThread> appConfigProvider;

  private final Provider<ThreadExecutor> appExecutorsProvider;

  private final Provider<FeedRepository> feedSourceProvider;

  public FeedPagerFactory(
      Provider<PostExecutionThread> appConfigProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<FeedRepository> feedSourceProvider) {
    this.appConfigProvider = appConfigProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.feedSourceProvider = feedSourceProvider;
  }

  @Override
  public GetContainerFeed get() {
    // Each call asks all providers anew and builds a separate GetContainerFeed. The lookups run
    // post-execution thread, executor, repository.
    return newInstance(
        appConfigProvider.get(), appExecutorsProvider.get(), feedSourceProvider.get());
  }

  public static FeedPagerFactory create(
      Provider<PostExecutionThread> appConfigProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<FeedRepository> feedSourceProvider) {
    // Only forwards to the constructor, keeping the same parameter order.
    return new FeedPagerFactory(appConfigProvider, appExecutorsProvider, feedSourceProvider);
  }

  public static GetContainerFeed newInstance(
      PostExecutionThread appConfig,
      ThreadExecutor appExecutors,
      FeedRepository feedSource) {
    // Matches the GetContainerFeed constructor order: thread types first, repository last.
    return new GetContainerFeed(appConfig, appExecutors, feedSource);
  }
}
