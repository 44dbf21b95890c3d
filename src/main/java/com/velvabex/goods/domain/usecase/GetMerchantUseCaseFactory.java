/*
 * Produces GetMerchantUseCase objects for Dagger from providers of the goods data source, thread
 * executor and post-execution thread. get() resolves them and newInstance passes them to the
 * constructor.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.GetMerchantUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMerchantUseCaseFactory implements Factory<GetMerchantUseCase> {
  private final Provider<GoodsDataSource> goodsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMerchantUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; resolving them is deferred to get().
    this.goodsProvider = goodsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMerchantUseCase get() {
    // A new use case results from each call, because newInstance always runs the constructor.
    return newInstance(
        goodsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetMerchantUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Same as calling the constructor with the providers in this order.
    return new GetMerchantUseCaseFactory(goodsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetMerchantUseCase newInstance(GoodsDataSource repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Parameter order matches the use case constructor: data source, executor, post-execution
    // thread.
    return new GetMerchantUseCase(repository, threadExecutor, postExecutionThread);
  }
}
