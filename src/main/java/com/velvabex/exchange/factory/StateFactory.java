/*
 * Dagger factory that builds a GetDominimCostUseCase from a ThreadExecutor, a PostExecutionThread
 * and an ExchangeRepository provider. create() wraps the providers, get() resolves each one on
 * every call, and newInstance() passes the results in that order to the constructor, so each get()
 * returns a separate use case.
 */
package com.velvabex.exchange.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.exchange.repository.ExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateFactory  implements Factory<GetDominimCostUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  /**
   * The providers are stored unresolved, so dependencies are fetched lazily in get().
   */
  public StateFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
  }

  @Override
  public GetDominimCostUseCase get() {
    return
        newInstance(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            exchangeRepositoryProvider.get());
  }

  public static StateFactory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    return new StateFactory(threadExecutorProvider, postExecutionThreadProvider, exchangeRepositoryProvider);
  }

  /**
   * Receives already-resolved instances despite the Provider-suffixed names, and the argument
   * order must match the constructor.
   */
  public static GetDominimCostUseCase newInstance(
      ThreadExecutor threadExecutorProvider,
      PostExecutionThread postExecutionThreadProvider,
      ExchangeRepository exchangeRepositoryProvider) {
    return new GetDominimCostUseCase(threadExecutorProvider, postExecutionThreadProvider, exchangeRepositoryProvider);
  }
}
