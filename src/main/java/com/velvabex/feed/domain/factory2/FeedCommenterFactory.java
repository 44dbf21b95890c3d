/*
 * Supplies SetLastSeenEpisode objects through Dagger's Factory interface. Three providers yield a
 * FeedRepository, a ThreadExecutor and a PostExecutionThread, and get() forwards them to
 * newInstance, which calls the constructor. create() builds the factory from providers, and
 * newInstance() takes ready values directly.
 */
package com.velvabex.feed.domain.factory2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedCommenterFactory implements Factory<SetLastSeenEpisode> {
  /**
   * The providers are stored as given and not checked, so any problem with one shows up only when
   * get() calls it.
   */
  private final Provider<FeedRepository> feedSourceProvider;

  private final Provider<ThreadExecutor> appExecutorsProvider;

  private final Provider<PostExecutionThread> appConfigProvider;

  public FeedCommenterFactory(
      Provider<FeedRepository> feedSourceProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<PostExecutionThread> appConfigProvider) {
    this.feedSourceProvider = feedSourceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SetLastSeenEpisode get() {
    // Each call re-queries all three providers and constructs a separate SetLastSeenEpisode. The
    // repository is fetched first, then the executor, then the post-execution thread.
    return newInstance(
        feedSourceProvider.get(), appExecutorsProvider.get(), appConfigProvider.get());
  }

  public static FeedCommenterFactory create(
      Provider<FeedRepository> feedSourceProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<PostExecutionThread> appConfigProvider) {
    // Does nothing beyond calling the constructor with the same providers.
    return new FeedCommenterFactory(feedSourceProvider, appExecutorsProvider, appConfigProvider);
  }

  public static SetLastSeenEpisode newInstance(
      FeedRepository feedSource,
      ThreadExecutor appExecutors,
      PostExecutionThread appConfig) {
    // Keeps the repository-first order that the SetLastSeenEpisode constructor takes.
    return new SetLastSeenEpisode(feedSource, appExecutors, appConfig);
  }
}
