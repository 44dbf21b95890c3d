/*
 * Dagger factory that builds a GetExchangeOrderUseCase from three providers. create() wraps them,
 * and get() resolves them on each call and hands them to newInstance(), so every call yields a new
 * use case.
 */
package com.velvabex.exchange.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.exchange.repository.ExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<GetExchangeOrderUseCase> {
  /**
   * Holds the ThreadExecutor provider, which is passed first to the use-case constructor.
   */
  private final Provider<ThreadExecutor> configProvider;

  /**
   * Holds the PostExecutionThread provider, which is passed second.
   */
  private final Provider<PostExecutionThread> dataProvider;

  private final Provider<ExchangeRepository> exchangeProvider;

  public RepositoryFactory(Provider<ThreadExecutor> configProvider,
      Provider<PostExecutionThread> dataProvider,
      Provider<ExchangeRepository> exchangeProvider) {
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
    this.exchangeProvider = exchangeProvider;
  }

  @Override
  public GetExchangeOrderUseCase get() {
    return
        newInstance(configProvider.get(), dataProvider.get(), exchangeProvider.get());
  }

  public static RepositoryFactory create(
      Provider<ThreadExecutor> configProvider,
      Provider<PostExecutionThread> dataProvider,
      Provider<ExchangeRepository> exchangeProvider) {
    return new RepositoryFactory(configProvider, dataProvider, exchangeProvider);
  }

  /**
   * Arguments go to the constructor in executor, post-execution thread, repository order.
   */
  public static GetExchangeOrderUseCase newInstance(
      ThreadExecutor configuration,
      PostExecutionThread data,
      ExchangeRepository exchange) {
    return new GetExchangeOrderUseCase(configuration, data, exchange);
  }
}
