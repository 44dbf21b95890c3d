/*
 * Dagger factory that creates a new CancelPaymentUseCase on each get(). It combines a QrRepository
 * with a ThreadExecutor and a PostExecutionThread, each taken from its own provider. It has the
 * same shape as ScanViewModelFactory but produces the cancel use case.
 */
package com.velvabex.qrscaner.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.qrscaner.payment.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPresenterFactory implements Factory<CancelPaymentUseCase> {
  /**
   * Supplies the QrRepository passed as the use case's first constructor argument.
   */
  private final Provider<QrRepository> scanPresenterProvider;

  private final Provider<ThreadExecutor> resourcesProvider;

  private final Provider<PostExecutionThread> schedulersProvider;

  public ScanPresenterFactory(
      Provider<QrRepository> scanPresenterProvider,
      Provider<ThreadExecutor> resourcesProvider,
      Provider<PostExecutionThread> schedulersProvider) {
    this.scanPresenterProvider = scanPresenterProvider;
    this.resourcesProvider = resourcesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static ScanPresenterFactory create(
      Provider<QrRepository> scanPresenterProvider,
      Provider<ThreadExecutor> resourcesProvider,
      Provider<PostExecutionThread> schedulersProvider) {
    return new ScanPresenterFactory(scanPresenterProvider, resourcesProvider, schedulersProvider);
  }

  /**
   * Argument order follows the CancelPaymentUseCase constructor: repository, executor, then
   * post-execution thread. All three are passed as given.
   */
  public static CancelPaymentUseCase newInstance(QrRepository scanPresenter, ThreadExecutor resources, PostExecutionThread schedulers) {
    return new CancelPaymentUseCase(scanPresenter, resources, schedulers);
  }

  @Override
  public CancelPaymentUseCase get() {
    // Nothing is cached here; each call fetches all three dependencies again and returns a new use
    // case object.
    return newInstance(scanPresenterProvider.get(), resourcesProvider.get(), schedulersProvider.get());
  }
}
