/*
 * Supplies ObservePurchaseUpdatesUseCase objects for injection by resolving a repository, a
 * background executor and a post-execution thread from three stored providers.
 * DaggerPurchaseComponent creates it through create() with its adapter providers and passes it to
 * the presenter factory as the fourth use case. newInstance builds the use case directly from
 * values that are already resolved.
 */
package com.velvabex.purchase.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.purchase.domain.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseCatalogFactory implements Factory<ObservePurchaseUpdatesUseCase> {
  private final Provider<PurchaseRepository> purchaseProvider;

  private final Provider<ThreadExecutor> resourceProvider;

  private final Provider<PostExecutionThread> cacheProvider;

  public PurchaseCatalogFactory(
      Provider<PurchaseRepository> purchaseProvider,
      Provider<ThreadExecutor> resourceProvider,
      Provider<PostExecutionThread> cacheProvider) {
    this.purchaseProvider = purchaseProvider;
    this.resourceProvider = resourceProvider;
    this.cacheProvider = cacheProvider;
  }

  public static PurchaseCatalogFactory create(
      Provider<PurchaseRepository> purchaseProvider,
      Provider<ThreadExecutor> resourceProvider,
      Provider<PostExecutionThread> cacheProvider) {
    return new PurchaseCatalogFactory(purchaseProvider, resourceProvider, cacheProvider);
  }

  public static ObservePurchaseUpdatesUseCase newInstance(PurchaseRepository purchaseRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ObservePurchaseUpdatesUseCase(purchaseRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public ObservePurchaseUpdatesUseCase get() {
    // Resolves all three providers and builds a new use case on each call; nothing is cached, and
    // a provider that throws stops the call before construction.
    return newInstance(purchaseProvider.get(), resourceProvider.get(), cacheProvider.get());
  }
}
