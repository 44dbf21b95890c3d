/*
 * Builds DeleteTempleComment objects from a FeedRepository, a ThreadExecutor and a
 * PostExecutionThread, each drawn from its own Provider. create() and the constructor only store
 * the three providers; nothing is fetched until get() runs.
 */
package com.velvabex.feed.domain.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPagingUseCaseFactory implements Factory<DeleteTempleComment> {
  private final Provider<FeedRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionProvider;

  public FeedPagingUseCaseFactory(Provider<FeedRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionProvider) {

    this.repositoryProvider = repositoryProvider;

    this.executorProvider = executorProvider;

    this.postExecutionProvider = postExecutionProvider;
  }

  public static FeedPagingUseCaseFactory create(Provider<FeedRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionProvider) {
    return new FeedPagingUseCaseFactory(repositoryProvider, executorProvider, postExecutionProvider);
  }

  /**
   * Static so a caller holding the three values can build the use case without a factory; the
   * arguments reach the constructor unchanged and in this order.
   */
  public static DeleteTempleComment newInstance(FeedRepository repository, ThreadExecutor executor,
      PostExecutionThread postExecutionThread) {
    return new DeleteTempleComment(repository, executor, postExecutionThread);
  }

  @Override
  public DeleteTempleComment get() {
    // Each call makes a new DeleteTempleComment; Java evaluates the arguments left to right, so
    // the repository provider is queried first, then the executor, then the post-execution thread.
    return newInstance(repositoryProvider.get(), executorProvider.get(), postExecutionProvider.get());
  }
}
