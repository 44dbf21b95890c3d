package com.velvabex.feed.domain.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new FeedListQuery from the providers' current values.
 */
public final class FeedListQueryFactory implements Factory<FeedListQuery> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public FeedListQueryFactory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  public static FeedListQueryFactory create(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedListQueryFactory(postExecutionThreadProvider, threadExecutorProvider, feedRepositoryProvider);
  }

  public static FeedListQuery newInstance(PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor, FeedRepository feedRepository) {
    return new FeedListQuery(postExecutionThread, threadExecutor, feedRepository);
  }

  @Override
  public FeedListQuery get() {
    return newInstance(postExecutionThreadProvider.get(), threadExecutorProvider.get(), feedRepositoryProvider.get());
  }
}
