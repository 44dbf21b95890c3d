/*
 * Builds EpisodeSeekStates objects through Dagger's Factory interface. Three providers give a
 * FeedRepository, a ThreadExecutor and a PostExecutionThread, and get() routes their values to
 * newInstance, which invokes the constructor. create() builds the factory from providers, and
 * newInstance() takes concrete dependencies.
 */
package com.velvabex.feed.domain.factory2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRefresherFactory implements Factory<EpisodeSeekStates> {
  /**
   * The constructor resolves no provider, so an EpisodeSeekStates dependency is looked up only
   * when get() runs.
   */
  private final Provider<FeedRepository> feedSourceProvider;

  private final Provider<ThreadExecutor> appExecutorsProvider;

  private final Provider<PostExecutionThread> appConfigProvider;

  public FeedRefresherFactory(
      Provider<FeedRepository> feedSourceProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<PostExecutionThread> appConfigProvider) {
    this.feedSourceProvider = feedSourceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public EpisodeSeekStates get() {
    // Builds a new EpisodeSeekStates per call from freshly queried providers, in the order
    // repository, executor, post-execution thread.
    return newInstance(
        feedSourceProvider.get(), appExecutorsProvider.get(), appConfigProvider.get());
  }

  public static FeedRefresherFactory create(
      Provider<FeedRepository> feedSourceProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<PostExecutionThread> appConfigProvider) {
    // The same as the constructor, with the providers in matching order.
    return new FeedRefresherFactory(feedSourceProvider, appExecutorsProvider, appConfigProvider);
  }

  public static EpisodeSeekStates newInstance(
      FeedRepository feedSource,
      ThreadExecutor appExecutors,
      PostExecutionThread appConfig) {
    // Forwards the values in the EpisodeSeekStates constructor's order, with the repository first.
    return new EpisodeSeekStates(feedSource, appExecutors, appConfig);
  }
}
