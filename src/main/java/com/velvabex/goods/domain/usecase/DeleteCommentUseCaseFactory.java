/*
 * Supplies DeleteCommentUseCase objects to Dagger by resolving a goods data source, a thread
 * executor and a post-execution thread from their providers. The values reach the use case
 * constructor through newInstance.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.DeleteCommentUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCommentUseCaseFactory implements Factory<DeleteCommentUseCase> {
  private final Provider<GoodsDataSource> goodsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteCommentUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The three providers are kept unresolved here, and nothing is fetched until get() is called.
    this.goodsProvider = goodsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteCommentUseCase get() {
    // Builds a fresh use case on each call; whether its dependencies are shared across calls
    // depends on how their providers are scoped.
    return newInstance(
        goodsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static DeleteCommentUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static entry point equivalent to the constructor, taking the providers in the same order.
    return new DeleteCommentUseCaseFactory(goodsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static DeleteCommentUseCase newInstance(GoodsDataSource goods, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DeleteCommentUseCase(goods, threadExecutor, postExecutionThread);
  }
}
