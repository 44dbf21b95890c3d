/*
 * Produces IsLotteryOwnedUseCase objects for Dagger from three providers: goods data source,
 * thread executor and post-execution thread. get() resolves them and newInstance hands the values
 * to the constructor.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.IsLotteryOwnedUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsLotteryOwnedUseCaseFactory implements Factory<IsLotteryOwnedUseCase> {
  private final Provider<GoodsDataSource> goodsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public IsLotteryOwnedUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only assignment happens here, so a null provider is not caught until get().
    this.goodsProvider = goodsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public IsLotteryOwnedUseCase get() {
    // Every call resolves the providers again, left to right, and builds a new use case.
    return newInstance(
        goodsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static IsLotteryOwnedUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Gives the same factory as the constructor, with the providers in the same order.
    return new IsLotteryOwnedUseCaseFactory(goodsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static IsLotteryOwnedUseCase newInstance(GoodsDataSource goods, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Builds the use case straight from resolved instances, skipping the providers.
    return new IsLotteryOwnedUseCase(goods, threadExecutor, postExecutionThread);
  }
}
