/*
 * Supplies TransferDominim instances through Dagger's Factory type, which also serves as a
 * javax.inject Provider. The five providers given to the constructor or to create() are kept in
 * final fields and are not resolved until get() runs. get() then hands their values to newInstance
 * in this order: thread executor, post-execution thread, then the transaction, exchange and
 * profile repositories. newInstance passes them unchanged to the TransferDominim constructor.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseTransactionExchangeProfileAltFactory implements Factory<TransferDominim> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ExchangeRepository> exchangeProvider;

  private final Provider<ProfileRepository> profileProvider;

  /**
   * No provider is called here. A provider that fails, or one that is null, shows up only when
   * get() runs.
   */
  public BaseTransactionExchangeProfileAltFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TransactionRepository> transactionProvider,
      Provider<ExchangeRepository> exchangeProvider, Provider<ProfileRepository> profileProvider) {
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
      this.transactionProvider = transactionProvider;
      this.exchangeProvider = exchangeProvider;
      this.profileProvider = profileProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same five arguments in the same order.
   */
  public static BaseTransactionExchangeProfileAltFactory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TransactionRepository> transactionProvider,
      Provider<ExchangeRepository> exchangeProvider, Provider<ProfileRepository> profileProvider) {
    return new BaseTransactionExchangeProfileAltFactory(threadExecutorProvider, postExecutionThreadProvider, transactionProvider, exchangeProvider, profileProvider);
  }

  /**
   * Builds a TransferDominim from dependencies that are already resolved, without going through
   * any provider.
   */
  public static TransferDominim newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      TransactionRepository transactionRepository, ExchangeRepository exchangeRepository,
      ProfileRepository profileRepository) {
    return new TransferDominim(threadExecutor, postExecutionThread, transactionRepository, exchangeRepository, profileRepository);
  }

  @Override
  public TransferDominim get() {
    // Each call resolves all five providers and returns a new TransferDominim built with new. This
    // class never caches an instance for later callers.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), transactionProvider.get(), exchangeProvider.get(), profileProvider.get());
  }
}
