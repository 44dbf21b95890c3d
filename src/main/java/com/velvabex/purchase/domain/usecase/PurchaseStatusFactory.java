/*
 * Builds GetSubscriptionsUseCase instances whose three inputs, a purchase repository, a thread
 * executor and a post-execution thread, come from providers captured at construction. create()
 * just wraps the constructor. The static newInstance performs the same construction for callers
 * holding resolved values.
 */
package com.velvabex.purchase.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.purchase.domain.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseStatusFactory implements Factory<GetSubscriptionsUseCase> {
  private final Provider<PurchaseRepository> purchaseProvider;

  private final Provider<ThreadExecutor> resourceProvider;

  private final Provider<PostExecutionThread> cacheProvider;

  public PurchaseStatusFactory(
      Provider<PurchaseRepository> purchaseProvider,
      Provider<ThreadExecutor> resourceProvider,
      Provider<PostExecutionThread> cacheProvider) {
    this.purchaseProvider = purchaseProvider;
    this.resourceProvider = resourceProvider;
    this.cacheProvider = cacheProvider;
  }

  public static PurchaseStatusFactory create(
      Provider<PurchaseRepository> purchaseProvider,
      Provider<ThreadExecutor> resourceProvider,
      Provider<PostExecutionThread> cacheProvider) {
    return new PurchaseStatusFactory(purchaseProvider, resourceProvider, cacheProvider);
  }

  public static GetSubscriptionsUseCase newInstance(PurchaseRepository purchaseRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetSubscriptionsUseCase(purchaseRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetSubscriptionsUseCase get() {
    // Resolves repository, executor and post-execution thread in that order on every call,
    // returning a new use case each time with no reuse between calls.
    return newInstance(purchaseProvider.get(), resourceProvider.get(), cacheProvider.get());
  }
}
