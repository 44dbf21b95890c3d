package com.velvabex.feed.domain.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new EpisodeShowsQuery from the providers' current values.
 */
public final class EpisodeShowsQueryFactory implements Factory<EpisodeShowsQuery> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public EpisodeShowsQueryFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  public static EpisodeShowsQueryFactory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new EpisodeShowsQueryFactory(threadExecutorProvider, postExecutionThreadProvider, feedRepositoryProvider);
  }

  public static EpisodeShowsQuery newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FeedRepository feedRepository) {
    return new EpisodeShowsQuery(threadExecutor, postExecutionThread, feedRepository);
  }

  @Override
  public EpisodeShowsQuery get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), feedRepositoryProvider.get());
  }
}
