/*
 * Creates ReportOfferUseCase objects for Dagger by resolving a goods data source, a thread
 * executor and a post-execution thread from providers in get(). The values reach the constructor
 * via newInstance.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.ReportOfferUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportOfferUseCaseFactory implements Factory<ReportOfferUseCase> {
  private final Provider<GoodsDataSource> goodsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ReportOfferUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // No provider is resolved at construction; all are fetched in get().
    this.goodsProvider = goodsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ReportOfferUseCase get() {
    // Resolves the three providers again, left to right, on every call and returns a new use case.
    return newInstance(
        goodsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ReportOfferUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ReportOfferUseCaseFactory(goodsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ReportOfferUseCase newInstance(GoodsDataSource goods, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Lets callers holding the three instances build the use case without providers, in
    // constructor order.
    return new ReportOfferUseCase(goods, threadExecutor, postExecutionThread);
  }
}
