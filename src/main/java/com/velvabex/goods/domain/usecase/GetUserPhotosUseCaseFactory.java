/*
 * Creates GetUserPhotosUseCase objects for Dagger. It holds providers for the goods data source
 * and the two executors; get() resolves them and newInstance forwards the values to the
 * constructor.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.GetUserPhotosUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPhotosUseCaseFactory implements Factory<GetUserPhotosUseCase> {
  private final Provider<GoodsDataSource> goodsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUserPhotosUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are kept unresolved until get() is called.
    this.goodsProvider = goodsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetUserPhotosUseCase get() {
    // Returns a new use case each time; how many data source or executor instances exist depends
    // on how their providers are bound.
    return newInstance(
        goodsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetUserPhotosUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static alternative to the constructor, taking the providers in the same order.
    return new GetUserPhotosUseCaseFactory(goodsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetUserPhotosUseCase newInstance(GoodsDataSource repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // The data source, passed as repository, becomes the first constructor argument.
    return new GetUserPhotosUseCase(repository, threadExecutor, postExecutionThread);
  }
}
