/*
 * Provides TransactionCancel instances using three stored providers: the transaction repository,
 * the thread executor and the post-execution thread. Each call to get() resolves all three in that
 * order, and newInstance hands the values to the TransactionCancel constructor.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionBaseFactory implements Factory<TransactionCancel> {
  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only assigns the fields. A null provider surfaces as a NullPointerException when get() runs,
   * not here.
   */
  public TransactionBaseFactory(Provider<TransactionRepository> transactionProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.transactionProvider = transactionProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static TransactionBaseFactory create(Provider<TransactionRepository> transactionProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TransactionBaseFactory(transactionProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static builder for callers that already hold the three dependencies.
   */
  public static TransactionCancel newInstance(TransactionRepository transactionRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new TransactionCancel(transactionRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public TransactionCancel get() {
    // Each invocation creates a separate TransactionCancel from freshly resolved providers.
    return newInstance(transactionProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
