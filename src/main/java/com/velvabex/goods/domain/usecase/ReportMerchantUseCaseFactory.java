/*
 * Supplies ReportMerchantUseCase objects to Dagger. Providers for the goods data source, thread
 * executor and post-execution thread are resolved in get(), and their values pass through
 * newInstance to the constructor.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.ReportMerchantUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportMerchantUseCaseFactory implements Factory<ReportMerchantUseCase> {
  private final Provider<GoodsDataSource> goodsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ReportMerchantUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Stores the providers without checks, so a null one fails when get() runs.
    this.goodsProvider = goodsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ReportMerchantUseCase get() {
    // Each call yields a new use case; whether its dependencies are shared depends on the
    // providers' scope.
    return newInstance(
        goodsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ReportMerchantUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Equivalent to the constructor, with the providers in the same order.
    return new ReportMerchantUseCaseFactory(goodsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ReportMerchantUseCase newInstance(GoodsDataSource repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // The data source, named repository here, is passed first, then the two executors.
    return new ReportMerchantUseCase(repository, threadExecutor, postExecutionThread);
  }
}
