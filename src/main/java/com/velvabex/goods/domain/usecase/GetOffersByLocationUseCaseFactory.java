/*
 * Builds GetOffersUseCase2 objects for Dagger from four providers. get() resolves the data source,
 * location repository, thread executor and post-execution thread in that order and passes them to
 * newInstance, which forwards them to the constructor. create wraps the constructor.
 */
package com.velvabex.goods.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.usecase.GetOffersUseCase2;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetOffersUseCase2. Like the nearby-goods factory, it adds the
 * last-location repository to the data source and the two executors.
 */
public final class GetOffersByLocationUseCaseFactory implements Factory<GetOffersUseCase2> {
  private final Provider<GoodsDataSource> goodsProvider;

  /**
   * Supplies the last-location repository, which get() passes as the second constructor argument.
   */
  private final Provider<LastLocationRepository> locationProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetOffersByLocationUseCaseFactory(Provider<GoodsDataSource> goodsProvider,
      Provider<LastLocationRepository> locationProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are stored without checks, so a null one fails only when get() dereferences it.
    this.goodsProvider = goodsProvider;
    this.locationProvider = locationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetOffersUseCase2 get() {
    // Resolves all four providers again on every call, left to right, so it returns a new use case
    // each time.
    return newInstance(
        goodsProvider.get(), locationProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetOffersByLocationUseCaseFactory create(Provider<GoodsDataSource> goodsProvider,
      Provider<LastLocationRepository> locationProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Takes the providers in the same order as the constructor: data source, location, executor,
    // post-execution thread.
    return new GetOffersByLocationUseCaseFactory(goodsProvider, locationProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes resolved instances directly and skips the providers. The parameter order must match
   * GetOffersUseCase2's constructor.
   */
  public static GetOffersUseCase2 newInstance(GoodsDataSource goods,
      LastLocationRepository location, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // A null argument is passed through unchanged, because nothing here rejects it.
    return new GetOffersUseCase2(goods, location, threadExecutor, postExecutionThread);
  }
}
