/*
 * Dagger factory that produces a new GetPaymentUseCase on each get(). The use case is built from a
 * QrRepository, a ThreadExecutor and a PostExecutionThread obtained through providers.
 */
package com.velvabex.qrscaner.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.qrscaner.payment.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanViewModelFactory implements Factory<GetPaymentUseCase> {
  /**
   * Supplies the QrRepository handed to GetPaymentUseCase as its first argument.
   */
  private final Provider<QrRepository> interactorProvider;

  private final Provider<ThreadExecutor> resourcesProvider;

  private final Provider<PostExecutionThread> schedulersProvider;

  public ScanViewModelFactory(
      Provider<QrRepository> interactorProvider,
      Provider<ThreadExecutor> resourcesProvider,
      Provider<PostExecutionThread> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.resourcesProvider = resourcesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static ScanViewModelFactory create(
      Provider<QrRepository> interactorProvider,
      Provider<ThreadExecutor> resourcesProvider,
      Provider<PostExecutionThread> schedulersProvider) {
    return new ScanViewModelFactory(interactorProvider, resourcesProvider, schedulersProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; it does not touch the
   * providers.
   */
  public static GetPaymentUseCase newInstance(QrRepository interactor, ThreadExecutor resources, PostExecutionThread schedulers) {
    return new GetPaymentUseCase(interactor, resources, schedulers);
  }

  @Override
  public GetPaymentUseCase get() {
    // Providers are read in constructor order on every call, so this factory never reuses a use
    // case.
    return newInstance(interactorProvider.get(), resourcesProvider.get(), schedulersProvider.get());
  }
}
