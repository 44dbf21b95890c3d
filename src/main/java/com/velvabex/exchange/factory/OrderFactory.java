/*
 * Dagger factory that builds a SetOrderCardUseCase from a ThreadExecutor, a PostExecutionThread
 * and an ExchangeRepository provider. create() wraps the providers, get() resolves all three on
 * each call and passes them in that order to newInstance(), and that method calls the constructor,
 * so every get() returns a new use case.
 */
package com.velvabex.exchange.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.exchange.repository.ExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFactory implements Factory<SetOrderCardUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  /**
   * The providers are kept unresolved here, so dependencies are only obtained when get() is
   * called.
   */
  public OrderFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
  }

  @Override
  public SetOrderCardUseCase get() {
    return
        newInstance(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            exchangeRepositoryProvider.get());
  }

  public static OrderFactory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    return new OrderFactory(threadExecutorProvider, postExecutionThreadProvider, exchangeRepositoryProvider);
  }

  /**
   * Takes resolved instances despite the Provider-suffixed names, and the order must match the
   * SetOrderCardUseCase constructor.
   */
  public static SetOrderCardUseCase newInstance(
      ThreadExecutor threadExecutorProvider,
      PostExecutionThread postExecutionThreadProvider,
      ExchangeRepository exchangeRepositoryProvider) {
    return new SetOrderCardUseCase(threadExecutorProvider,
        postExecutionThreadProvider, exchangeRepositoryProvider);
  }
}
