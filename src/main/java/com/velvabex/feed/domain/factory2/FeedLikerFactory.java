/*
 * Provides GetEpisode instances to Dagger by asking a FeedRepository provider, a ThreadExecutor
 * provider and a PostExecutionThread provider for their values. get() passes those values to
 * newInstance, which invokes the constructor. create() builds the factory, and newInstance() skips
 * the providers entirely.
 */
package com.velvabex.feed.domain.factory2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedLikerFactory implements Factory<GetEpisode> {
  /**
   * Holding providers rather than values lets each get() call obtain whatever the providers return
   * at that moment.
   */
  private final Provider<FeedRepository> feedSourceProvider;

  private final Provider<ThreadExecutor> appExecutorsProvider;

  private final Provider<PostExecutionThread> appConfigProvider;

  public FeedLikerFactory(
      Provider<FeedRepository> feedSourceProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<PostExecutionThread> appConfigProvider) {
    this.feedSourceProvider = feedSourceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public GetEpisode get() {
    // Constructs a new GetEpisode per call with nothing reused here. Providers are queried in
    // argument order: repository, executor, post-execution thread.
    return newInstance(
        feedSourceProvider.get(), appExecutorsProvider.get(), appConfigProvider.get());
  }

  public static FeedLikerFactory create(
      Provider<FeedRepository> feedSourceProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<PostExecutionThread> appConfigProvider) {
    // Wraps the constructor, with parameters in identical order.
    return new FeedLikerFactory(feedSourceProvider, appExecutorsProvider, appConfigProvider);
  }

  public static GetEpisode newInstance(
      FeedRepository feedSource,
      ThreadExecutor appExecutors,
      PostExecutionThread appConfig) {
    // The order must stay in step with the GetEpisode constructor, which takes the repository
    // first.
    return new GetEpisode(feedSource, appExecutors, appConfig);
  }
}
