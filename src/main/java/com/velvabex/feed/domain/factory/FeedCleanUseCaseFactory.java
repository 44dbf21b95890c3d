/*
 * Builds GetTempleReplyCount objects from a FeedRepository, a ThreadExecutor and a
 * PostExecutionThread, each drawn from its own Provider. create() and the constructor only store
 * the three providers; nothing is fetched until get() runs.
 */
package com.velvabex.feed.domain.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedCleanUseCaseFactory implements Factory<GetTempleReplyCount> {
  private final Provider<FeedRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionProvider;

  public FeedCleanUseCaseFactory(Provider<FeedRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionProvider) {

    this.repositoryProvider = repositoryProvider;

    this.executorProvider = executorProvider;

    this.postExecutionProvider = postExecutionProvider;
  }

  public static FeedCleanUseCaseFactory create(Provider<FeedRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionProvider) {
    return new FeedCleanUseCaseFactory(repositoryProvider, executorProvider, postExecutionProvider);
  }

  /**
   * Static so a caller holding the three values can build the use case without a factory; the
   * arguments reach the constructor unchanged and in this order.
   */
  public static GetTempleReplyCount newInstance(FeedRepository repository, ThreadExecutor executor,
      PostExecutionThread postExecutionThread) {
    return new GetTempleReplyCount(repository, executor, postExecutionThread);
  }

  @Override
  public GetTempleReplyCount get() {
    // Each call makes a new GetTempleReplyCount; Java evaluates the arguments left to right, so
    // the repository provider is queried first, then the executor, then the post-execution thread.
    return newInstance(repositoryProvider.get(), executorProvider.get(), postExecutionProvider.get());
  }
}
