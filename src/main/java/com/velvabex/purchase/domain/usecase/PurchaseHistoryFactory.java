/*
 * Produces GetPurchaseHistoryUseCase objects by pulling a repository, a background executor and a
 * post-execution thread from stored providers. DaggerPurchaseComponent passes it to the presenter
 * factory as the second use case. The static newInstance skips the providers when the three values
 * are already available.
 */
package com.velvabex.purchase.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.purchase.domain.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseHistoryFactory implements Factory<GetPurchaseHistoryUseCase> {
  private final Provider<PurchaseRepository> purchaseProvider;

  private final Provider<ThreadExecutor> resourceProvider;

  private final Provider<PostExecutionThread> cacheProvider;

  public PurchaseHistoryFactory(
      Provider<PurchaseRepository> purchaseProvider,
      Provider<ThreadExecutor> resourceProvider,
      Provider<PostExecutionThread> cacheProvider) {
    this.purchaseProvider = purchaseProvider;
    this.resourceProvider = resourceProvider;
    this.cacheProvider = cacheProvider;
  }

  public static PurchaseHistoryFactory create(
      Provider<PurchaseRepository> purchaseProvider,
      Provider<ThreadExecutor> resourceProvider,
      Provider<PostExecutionThread> cacheProvider) {
    return new PurchaseHistoryFactory(purchaseProvider, resourceProvider, cacheProvider);
  }

  public static GetPurchaseHistoryUseCase newInstance(PurchaseRepository purchaseRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetPurchaseHistoryUseCase(purchaseRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetPurchaseHistoryUseCase get() {
    // No instance is kept between calls: each get() asks every provider again and constructs a new
    // use case, so repeated requests never share one.
    return newInstance(purchaseProvider.get(), resourceProvider.get(), cacheProvider.get());
  }
}
