package com.velvabex.feed.domain.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.di.store.FeedRefreshNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new instance from the providers' current values.
 */
public final class MarkUserInteractedFactory implements Factory<MarkUserInteracted> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FeedRefreshNotifier> userInteractionProviderProvider;

  public MarkUserInteractedFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeedRefreshNotifier> userInteractionProviderProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userInteractionProviderProvider = userInteractionProviderProvider;
  }

  public static MarkUserInteractedFactory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeedRefreshNotifier> userInteractionProviderProvider) {
    return new MarkUserInteractedFactory(threadExecutorProvider, postExecutionThreadProvider, userInteractionProviderProvider);
  }

  public static MarkUserInteracted newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FeedRefreshNotifier userInteractionProvider) {
    return new MarkUserInteracted(threadExecutor, postExecutionThread, userInteractionProvider);
  }

  @Override
  public MarkUserInteracted get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userInteractionProviderProvider.get());
  }
}
