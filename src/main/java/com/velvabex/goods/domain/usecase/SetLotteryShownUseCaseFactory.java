/*
 * Builds SetLotteryShownUseCase objects for Dagger from providers of the goods data source, thread
 * executor and post-execution thread. get() resolves them and newInstance passes the values to the
 * constructor.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.SetLotteryShownUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLotteryShownUseCaseFactory implements Factory<SetLotteryShownUseCase> {
  private final Provider<GoodsDataSource> goodsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SetLotteryShownUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assignments only, so a null provider surfaces as a NullPointerException in get().
    this.goodsProvider = goodsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SetLotteryShownUseCase get() {
    // A new use case is returned per call, built from values fetched again from each provider.
    return newInstance(
        goodsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SetLotteryShownUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Gives the same factory as the constructor, taking the providers in the same order.
    return new SetLotteryShownUseCaseFactory(goodsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SetLotteryShownUseCase newInstance(GoodsDataSource goods, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Direct construction from resolved instances, data source first.
    return new SetLotteryShownUseCase(goods, threadExecutor, postExecutionThread);
  }
}
