/*
 * Builds NearbyGoodsUseCase objects for Dagger from four providers: goods data source,
 * last-location repository, thread executor and post-execution thread. get() resolves them in that
 * order and passes the values to newInstance, which calls the constructor.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.goods.usecase.NearbyGoodsUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyGoodsUseCaseFactory implements Factory<NearbyGoodsUseCase> {
  private final Provider<GoodsDataSource> goodsProvider;

  /**
   * Provides the last-location repository, which is the second constructor argument and the one
   * dependency beyond the data source and executors.
   */
  private final Provider<LastLocationRepository> locationProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public NearbyGoodsUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<LastLocationRepository> locationProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The providers are only stored; none is resolved or checked for null here.
    this.goodsProvider = goodsProvider;
    this.locationProvider = locationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public NearbyGoodsUseCase get() {
    // A new use case is built on each call from freshly resolved values.
    return newInstance(
        goodsProvider.get(), locationProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static NearbyGoodsUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<LastLocationRepository> locationProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Same as the constructor, taking the four providers in constructor order.
    return new NearbyGoodsUseCaseFactory(goodsProvider, locationProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static NearbyGoodsUseCase newInstance(GoodsDataSource goods,
      LastLocationRepository location, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Parameter order must match the use case constructor: data source, location, executor,
    // post-execution thread.
    return new NearbyGoodsUseCase(goods, location, threadExecutor, postExecutionThread);
  }
}
