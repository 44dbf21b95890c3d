/*
 * Supplies GetPurchasesUseCase objects to Dagger from providers of the goods data source, thread
 * executor and post-execution thread. get() resolves the three and newInstance passes them to the
 * constructor.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.GetPurchasesUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPurchasesUseCaseFactory implements Factory<GetPurchasesUseCase> {
  private final Provider<GoodsDataSource> goodsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPurchasesUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // There are no null checks, so a null provider shows up as a NullPointerException in get().
    this.goodsProvider = goodsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPurchasesUseCase get() {
    // A new use case is built per call from values fetched again from each provider, data source
    // first.
    return newInstance(
        goodsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetPurchasesUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPurchasesUseCaseFactory(goodsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetPurchasesUseCase newInstance(GoodsDataSource goods, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Arguments reach the constructor in the order received: data source, executor, post-execution
    // thread.
    return new GetPurchasesUseCase(goods, threadExecutor, postExecutionThread);
  }
}
