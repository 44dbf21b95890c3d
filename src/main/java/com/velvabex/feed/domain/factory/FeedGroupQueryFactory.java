package com.velvabex.feed.domain.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new FeedGroupQuery from the providers' current values.
 */
public final class FeedGroupQueryFactory implements Factory<FeedGroupQuery> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public FeedGroupQueryFactory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  public static FeedGroupQueryFactory create(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedGroupQueryFactory(postExecutionThreadProvider, threadExecutorProvider, feedRepositoryProvider);
  }

  public static FeedGroupQuery newInstance(PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor, FeedRepository feedRepository) {
    return new FeedGroupQuery(postExecutionThread, threadExecutor, feedRepository);
  }

  @Override
  public FeedGroupQuery get() {
    return newInstance(postExecutionThreadProvider.get(), threadExecutorProvider.get(), feedRepositoryProvider.get());
  }
}
