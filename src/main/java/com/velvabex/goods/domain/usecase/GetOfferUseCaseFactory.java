/*
 * Supplies GetOfferUseCase objects to Dagger. get() pulls a goods data source, a thread executor
 * and a post-execution thread from the stored providers and hands them to newInstance, which calls
 * the constructor.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.GetOfferUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfferUseCaseFactory implements Factory<GetOfferUseCase> {
  private final Provider<GoodsDataSource> goodsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetOfferUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are kept as given, without null checks, and are first used in get().
    this.goodsProvider = goodsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetOfferUseCase get() {
    // Each call resolves the providers again and returns a new use case; whether the dependencies
    // are shared depends on their bindings.
    return newInstance(
        goodsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetOfferUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetOfferUseCaseFactory(goodsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetOfferUseCase newInstance(GoodsDataSource goods, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Builds the use case directly from resolved instances, bypassing the providers.
    return new GetOfferUseCase(goods, threadExecutor, postExecutionThread);
  }
}
