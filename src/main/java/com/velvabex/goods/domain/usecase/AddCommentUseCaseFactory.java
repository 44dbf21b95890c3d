/*
 * Builds AddCommentUseCase instances for Dagger from three providers: goods data source, thread
 * executor and post-execution thread. get() resolves them and passes the results to newInstance,
 * which calls the constructor.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.AddCommentUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCommentUseCaseFactory implements Factory<AddCommentUseCase> {
  private final Provider<GoodsDataSource> goodsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddCommentUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are stored without null checks, so a null one fails only when get() runs.
    this.goodsProvider = goodsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AddCommentUseCase get() {
    // Every call resolves all three providers again, left to right, and returns a new use case
    // object.
    return newInstance(
        goodsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AddCommentUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddCommentUseCaseFactory(goodsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AddCommentUseCase newInstance(GoodsDataSource goods, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Arguments go to the constructor in the order data source, executor, post-execution thread.
    return new AddCommentUseCase(goods, threadExecutor, postExecutionThread);
  }
}
