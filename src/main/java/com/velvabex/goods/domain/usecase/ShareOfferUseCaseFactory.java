/*
 * Creates ShareOfferUseCase objects for Dagger from providers of a thread executor, a
 * post-execution thread and a goods data source, in that order. get() resolves them and
 * newInstance forwards the values to the constructor.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.ShareOfferUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareOfferUseCaseFactory implements Factory<ShareOfferUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GoodsDataSource> goodsProvider;

  public ShareOfferUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GoodsDataSource> goodsProvider) {
    // The providers are kept as given, without null checks, until get() uses them.
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.goodsProvider = goodsProvider;
  }

  @Override
  public ShareOfferUseCase get() {
    // Every call fetches fresh values, executor first and data source last, and returns a new use
    // case.
    return newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), goodsProvider.get());
  }

  public static ShareOfferUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GoodsDataSource> goodsProvider) {
    return new ShareOfferUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, goodsProvider);
  }

  public static ShareOfferUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, GoodsDataSource goods) {
    // Argument order follows the constructor, with the data source last.
    return new ShareOfferUseCase(threadExecutor, postExecutionThread, goods);
  }
}
