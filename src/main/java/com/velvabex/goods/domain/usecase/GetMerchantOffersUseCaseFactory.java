/*
 * Creates GetMerchantOffersUseCase objects for Dagger. It holds providers for the goods data
 * source and both executors, resolves them in get(), and forwards the results to newInstance,
 * which runs the constructor.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.GetMerchantOffersUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMerchantOffersUseCaseFactory implements Factory<GetMerchantOffersUseCase> {
  private final Provider<GoodsDataSource> goodsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMerchantOffersUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // No validation happens here, so a null provider surfaces as a NullPointerException on the
    // first get().
    this.goodsProvider = goodsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMerchantOffersUseCase get() {
    // Providers are resolved in argument order (data source first, then executor, then
    // post-execution thread), and a new use case is built per call.
    return newInstance(
        goodsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetMerchantOffersUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMerchantOffersUseCaseFactory(goodsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetMerchantOffersUseCase newInstance(GoodsDataSource repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Lets callers that already hold the three instances build the use case without providers.
    return new GetMerchantOffersUseCase(repository, threadExecutor, postExecutionThread);
  }
}
