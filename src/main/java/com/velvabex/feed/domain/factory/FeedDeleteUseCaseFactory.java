/*
 * Builds FeedFlag objects from a FeedRepository, a ThreadExecutor and a PostExecutionThread, each
 * drawn from its own Provider. create() and the constructor only store the three providers;
 * nothing is fetched until get() runs.
 */
package com.velvabex.feed.domain.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedDeleteUseCaseFactory implements Factory<FeedFlag> {
  private final Provider<FeedRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionProvider;

  public FeedDeleteUseCaseFactory(Provider<FeedRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionProvider) {

    this.repositoryProvider = repositoryProvider;

    this.executorProvider = executorProvider;

    this.postExecutionProvider = postExecutionProvider;
  }

  public static FeedDeleteUseCaseFactory create(Provider<FeedRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionProvider) {
    return new FeedDeleteUseCaseFactory(repositoryProvider, executorProvider, postExecutionProvider);
  }

  /**
   * Static so a caller holding the three values can build the use case without a factory; the
   * arguments reach the constructor unchanged and in this order.
   */
  public static FeedFlag newInstance(FeedRepository repository, ThreadExecutor executor,
      PostExecutionThread postExecutionThread) {
    return new FeedFlag(repository, executor, postExecutionThread);
  }

  @Override
  public FeedFlag get() {
    // Each call makes a new FeedFlag; Java evaluates the arguments left to right, so the
    // repository provider is queried first, then the executor, then the post-execution thread.
    return newInstance(repositoryProvider.get(), executorProvider.get(), postExecutionProvider.get());
  }
}
