/*
 * Dagger factory that builds a GetExchangeOrdersUseCase from a ThreadExecutor, a
 * PostExecutionThread and an ExchangeRepository provider. create() wraps the providers in a new
 * factory, get() resolves all three each time it is called, and newInstance() passes them in that
 * order to the constructor, so no use case is reused between calls.
 */
package com.velvabex.exchange.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.exchange.repository.ExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<GetExchangeOrdersUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  /**
   * Only stores the providers, so nothing is resolved until get() runs.
   */
  public SessionFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
  }

  @Override
  public GetExchangeOrdersUseCase get() {
    return
        newInstance(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            exchangeRepositoryProvider.get());
  }

  public static SessionFactory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    return new SessionFactory(threadExecutorProvider, postExecutionThreadProvider, exchangeRepositoryProvider);
  }

  /**
   * The parameters are resolved instances, not providers, and their order must match the
   * GetExchangeOrdersUseCase constructor.
   */
  public static GetExchangeOrdersUseCase newInstance(
      ThreadExecutor threadExecutorProvider,
      PostExecutionThread postExecutionThreadProvider,
      ExchangeRepository exchangeRepositoryProvider) {
    return new GetExchangeOrdersUseCase(threadExecutorProvider, postExecutionThreadProvider, exchangeRepositoryProvider);
  }
}
