/*
 * Produces GetContainerProfiles instances for Dagger from three providers: a PostExecutionThread,
 * a ThreadExecutor and a FeedRepository. get() resolves the providers and hands the values to
 * newInstance, which calls the constructor. create() is the static way to build the factory
 * itself.
 */
package com.velvabex.feed.domain.factory2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedCacheReaderFactory implements Factory<GetContainerProfiles> {
  /**
   * The providers are kept unresolved. They are read only inside get(), so each lookup happens
   * when an instance is requested.
   */
  private final Provider<PostExecutionThread> appConfigProvider;

  private final Provider<ThreadExecutor> appExecutorsProvider;

  private final Provider<FeedRepository> feedSourceProvider;

  public FeedCacheReaderFactory(
      Provider<PostExecutionThread> appConfigProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<FeedRepository> feedSourceProvider) {
    this.appConfigProvider = appConfigProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.feedSourceProvider = feedSourceProvider;
  }

  @Override
  public GetContainerProfiles get() {
    // A fresh GetContainerProfiles comes back on every call, because the providers are queried
    // each time and nothing is cached here.
    return newInstance(
        appConfigProvider.get(), appExecutorsProvider.get(), feedSourceProvider.get());
  }

  public static FeedCacheReaderFactory create(
      Provider<PostExecutionThread> appConfigProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<FeedRepository> feedSourceProvider) {
    // Takes the providers in the same order as the constructor.
    return new FeedCacheReaderFactory(appConfigProvider, appExecutorsProvider, feedSourceProvider);
  }

  public static GetContainerProfiles newInstance(
      PostExecutionThread appConfig,
      ThreadExecutor appExecutors,
      FeedRepository feedSource) {
    // Passes the arguments through unchanged, in the constructor's order: post-execution thread,
    // then executor, then repository.
    return new GetContainerProfiles(appConfig, appExecutors, feedSource);
  }
}
