/*
 * Supplies GetProfileFeed instances to Dagger from a PostExecutionThread provider, a
 * ThreadExecutor provider and a FeedRepository provider. get() resolves each provider and passes
 * the values to newInstance, which calls the constructor. create() is the static way to obtain the
 * factory, and newInstance() bypasses the providers.
 */
package com.velvabex.feed.domain.factory2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSyncerFactory implements Factory<GetProfileFeed> {
  /**
   * The post-execution thread provider is held first, in step with GetProfileFeed's constructor,
   * and none of the three is read before get().
   */
  private final Provider<PostExecutionThread> appConfigProvider;

  private final Provider<ThreadExecutor> appExecutorsProvider;

  private final Provider<FeedRepository> feedSourceProvider;

  public FeedSyncerFactory(
      Provider<PostExecutionThread> appConfigProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<FeedRepository> feedSourceProvider) {
    this.appConfigProvider = appConfigProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.feedSourceProvider = feedSourceProvider;
  }

  @Override
  public GetProfileFeed get() {
    // A fresh GetProfileFeed is created on every call. The providers are queried post-execution
    // thread, executor, repository.
    return newInstance(
        appConfigProvider.get(), appExecutorsProvider.get(), feedSourceProvider.get());
  }

  public static FeedSyncerFactory create(
      Provider<PostExecutionThread> appConfigProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<FeedRepository> feedSourceProvider) {
    // Adds nothing beyond the constructor and keeps the same parameter order.
    return new FeedSyncerFactory(appConfigProvider, appExecutorsProvider, feedSourceProvider);
  }

  public static GetProfileFeed newInstance(
      PostExecutionThread appConfig,
      ThreadExecutor appExecutors,
      FeedRepository feedSource) {
    // Argument order mirrors the GetProfileFeed constructor: thread types first, repository last.
    return new GetProfileFeed(appConfig, appExecutors, feedSource);
  }
}
