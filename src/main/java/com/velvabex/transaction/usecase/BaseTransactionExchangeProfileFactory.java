/*
 * Produces BuyDominimCostUseCase objects for dependency injection. It stores providers for a
 * thread executor, a post-execution thread and the transaction, exchange and profile repositories.
 * get() resolves them in that order and then calls newInstance, which forwards the five values to
 * the BuyDominimCostUseCase constructor. The constructor and create() only record the providers,
 * so building the factory touches no repository.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseTransactionExchangeProfileFactory implements Factory<BuyDominimCostUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ExchangeRepository> exchangeProvider;

  private final Provider<ProfileRepository> profileProvider;

  /**
   * Each provider parameter has a distinct generic type, so putting a provider in the wrong
   * position is rejected at compile time.
   */
  public BaseTransactionExchangeProfileFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TransactionRepository> transactionProvider,
      Provider<ExchangeRepository> exchangeProvider, Provider<ProfileRepository> profileProvider) {
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
      this.transactionProvider = transactionProvider;
      this.exchangeProvider = exchangeProvider;
      this.profileProvider = profileProvider;
  }

  /**
   * Static counterpart of the constructor; it holds no extra state.
   */
  public static BaseTransactionExchangeProfileFactory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TransactionRepository> transactionProvider,
      Provider<ExchangeRepository> exchangeProvider, Provider<ProfileRepository> profileProvider) {
    return new BaseTransactionExchangeProfileFactory(threadExecutorProvider, postExecutionThreadProvider, transactionProvider, exchangeProvider, profileProvider);
  }

  /**
   * Lets code that already holds all five dependencies build the use case directly, bypassing the
   * providers.
   */
  public static BuyDominimCostUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      TransactionRepository transactionRepository, ExchangeRepository exchangeRepository,
      ProfileRepository profileRepository) {
    return new BuyDominimCostUseCase(threadExecutor, postExecutionThread, transactionRepository, exchangeRepository, profileRepository);
  }

  @Override
  public BuyDominimCostUseCase get() {
    // Every invocation yields a distinct object. Repositories are shared only when the providers
    // themselves return shared values.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), transactionProvider.get(), exchangeProvider.get(), profileProvider.get());
  }
}
