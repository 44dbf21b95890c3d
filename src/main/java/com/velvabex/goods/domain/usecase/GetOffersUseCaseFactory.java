/*
 * Creates GetOffersUseCase objects for Dagger from providers of the goods data source and the two
 * executors. It resolves them in get() and passes them through newInstance to the constructor.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.usecase.GetOffersUseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOffersUseCaseFactory implements Factory<GetOffersUseCase> {
  private final Provider<GoodsDataSource> goodsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetOffersUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The constructor only stores the providers, and none is resolved until get().
    this.goodsProvider = goodsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetOffersUseCase get() {
    // Each call builds a new use case from freshly resolved provider values, data source first.
    return newInstance(
        goodsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetOffersUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Equivalent to the constructor; parameter order is data source, executor, post-execution
    // thread.
    return new GetOffersUseCaseFactory(goodsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetOffersUseCase newInstance(GoodsDataSource goods, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Lets code that holds resolved instances skip the providers.
    return new GetOffersUseCase(goods, threadExecutor, postExecutionThread);
  }
}
