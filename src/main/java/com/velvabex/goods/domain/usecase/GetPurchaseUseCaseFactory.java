/*
 * Builds GetPurchaseUseCase objects for Dagger by resolving a goods data source, a thread executor
 * and a post-execution thread from providers. The values reach the constructor through
 * newInstance.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.GetPurchaseUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPurchaseUseCaseFactory implements Factory<GetPurchaseUseCase> {
  private final Provider<GoodsDataSource> goodsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPurchaseUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Stores the providers as given; no value is fetched at construction.
    this.goodsProvider = goodsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPurchaseUseCase get() {
    // Each call resolves the three providers in argument order and yields a new use case.
    return newInstance(
        goodsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetPurchaseUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Same result as the constructor, with the providers in the same order.
    return new GetPurchaseUseCaseFactory(goodsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetPurchaseUseCase newInstance(GoodsDataSource goods, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Usable without Dagger when the three instances are already at hand.
    return new GetPurchaseUseCase(goods, threadExecutor, postExecutionThread);
  }
}
