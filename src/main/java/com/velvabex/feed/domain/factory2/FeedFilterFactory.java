/*
 * Builds ContainerSubscription objects for Dagger. The three providers here yield a
 * FeedRepository, a ThreadExecutor and a PostExecutionThread, and get() passes their values to
 * newInstance, which calls the constructor. create() returns a factory around the providers, and
 * newInstance() can be called with concrete dependencies instead.
 */
package com.velvabex.feed.domain.factory2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFilterFactory implements Factory<ContainerSubscription> {
  /**
   * None of these providers is read during construction. Lookups wait until get() is called.
   */
  private final Provider<FeedRepository> feedSourceProvider;

  private final Provider<ThreadExecutor> appExecutorsProvider;

  private final Provider<PostExecutionThread> appConfigProvider;

  public FeedFilterFactory(
      Provider<FeedRepository> feedSourceProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<PostExecutionThread> appConfigProvider) {
    this.feedSourceProvider = feedSourceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ContainerSubscription get() {
    // Every call produces a new ContainerSubscription from freshly queried providers, taken left
    // to right: repository, executor, post-execution thread.
    return newInstance(
        feedSourceProvider.get(), appExecutorsProvider.get(), appConfigProvider.get());
  }

  public static FeedFilterFactory create(
      Provider<FeedRepository> feedSourceProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<PostExecutionThread> appConfigProvider) {
    // Equivalent to the constructor, with the providers in the same order.
    return new FeedFilterFactory(feedSourceProvider, appExecutorsProvider, appConfigProvider);
  }

  public static ContainerSubscription newInstance(
      FeedRepository feedSource,
      ThreadExecutor appExecutors,
      PostExecutionThread appConfig) {
    // Arguments go to the ContainerSubscription constructor unchanged, repository first.
    return new ContainerSubscription(feedSource, appExecutors, appConfig);
  }
}
