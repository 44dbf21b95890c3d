package com.velvabex.feed.domain.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new FeedStatusQuery from the providers' current values.
 */
public final class FeedStatusQueryFactory implements Factory<FeedStatusQuery> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public FeedStatusQueryFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  public static FeedStatusQueryFactory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedStatusQueryFactory(threadExecutorProvider, postExecutionThreadProvider, feedRepositoryProvider);
  }

  public static FeedStatusQuery newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FeedRepository feedRepository) {
    return new FeedStatusQuery(threadExecutor, postExecutionThread, feedRepository);
  }

  @Override
  public FeedStatusQuery get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), feedRepositoryProvider.get());
  }
}
