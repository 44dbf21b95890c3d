/*
 * Hands out UpdateEpisodeProgress objects via Dagger's Factory interface. The stored providers
 * supply a FeedRepository, a ThreadExecutor and a PostExecutionThread, and get() passes them to
 * newInstance, which calls the constructor. create() builds the factory from providers, and
 * newInstance() accepts plain dependencies.
 */
package com.velvabex.feed.domain.factory2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedLoaderFactory implements Factory<UpdateEpisodeProgress> {
  /**
   * All three providers stay unresolved until get() runs, so constructing the factory triggers no
   * lookups.
   */
  private final Provider<FeedRepository> feedSourceProvider;

  private final Provider<ThreadExecutor> appExecutorsProvider;

  private final Provider<PostExecutionThread> appConfigProvider;

  public FeedLoaderFactory(
      Provider<FeedRepository> feedSourceProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<PostExecutionThread> appConfigProvider) {
    this.feedSourceProvider = feedSourceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public UpdateEpisodeProgress get() {
    // A new UpdateEpisodeProgress is made on every call. The three providers are asked left to
    // right: repository, then executor, then post-execution thread.
    return newInstance(
        feedSourceProvider.get(), appExecutorsProvider.get(), appConfigProvider.get());
  }

  public static FeedLoaderFactory create(
      Provider<FeedRepository> feedSourceProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<PostExecutionThread> appConfigProvider) {
    // Static counterpart of the constructor, with the providers in the same order.
    return new FeedLoaderFactory(feedSourceProvider, appExecutorsProvider, appConfigProvider);
  }

  public static UpdateEpisodeProgress newInstance(
      FeedRepository feedSource,
      ThreadExecutor appExecutors,
      PostExecutionThread appConfig) {
    // Passes the repository first, matching the UpdateEpisodeProgress constructor.
    return new UpdateEpisodeProgress(feedSource, appExecutors, appConfig);
  }
}
