/*
 * Supplies ShareMerchantUseCase objects to Dagger. Its dependencies are ordered thread executor,
 * post-execution thread, then goods data source, matching the use case constructor. get() resolves
 * them in that order and newInstance calls the constructor.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.ShareMerchantUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareMerchantUseCaseFactory implements Factory<ShareMerchantUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GoodsDataSource> goodsProvider;

  public ShareMerchantUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GoodsDataSource> goodsProvider) {
    // Providers are only stored; none is resolved or checked until get().
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.goodsProvider = goodsProvider;
  }

  @Override
  public ShareMerchantUseCase get() {
    // Resolves the executor first and the data source last, building a new use case on each call.
    return newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), goodsProvider.get());
  }

  public static ShareMerchantUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GoodsDataSource> goodsProvider) {
    return new ShareMerchantUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, goodsProvider);
  }

  public static ShareMerchantUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, GoodsDataSource goods) {
    // Keep the data source last, as the use case constructor expects.
    return new ShareMerchantUseCase(threadExecutor, postExecutionThread, goods);
  }
}
