/*
 * Provides GetPurchaseHistoryUseCase objects to Dagger. Its three providers, for the goods data
 * source, thread executor and post-execution thread, are resolved in get(), and their values are
 * handed to newInstance, which runs the constructor.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.GetPurchaseHistoryUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPurchaseHistoryUseCaseFactory implements Factory<GetPurchaseHistoryUseCase> {
  private final Provider<GoodsDataSource> goodsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPurchaseHistoryUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Null providers are accepted here and only fail once get() calls them.
    this.goodsProvider = goodsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPurchaseHistoryUseCase get() {
    // Returns a new use case on each call; whether the data source and executors are shared
    // depends on their providers' scope.
    return newInstance(
        goodsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetPurchaseHistoryUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPurchaseHistoryUseCaseFactory(goodsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetPurchaseHistoryUseCase newInstance(GoodsDataSource goods, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Direct construction from resolved instances, in constructor order: data source, executor,
    // post-execution thread.
    return new GetPurchaseHistoryUseCase(goods, threadExecutor, postExecutionThread);
  }
}
