/*
 * Builds OrderPayment objects from three providers: the transaction repository, the thread
 * executor and the post-execution thread. get() resolves them in that order and passes the values
 * through newInstance to the OrderPayment constructor. No profile repository is involved in this
 * use case.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionBaseAltFactory implements Factory<OrderPayment> {
  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the providers unresolved until get(), so creating the factory costs nothing.
   */
  public TransactionBaseAltFactory(Provider<TransactionRepository> transactionProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.transactionProvider = transactionProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static TransactionBaseAltFactory create(Provider<TransactionRepository> transactionProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TransactionBaseAltFactory(transactionProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs an OrderPayment directly from resolved dependencies.
   */
  public static OrderPayment newInstance(TransactionRepository transactionRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new OrderPayment(transactionRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public OrderPayment get() {
    // Returns a new OrderPayment on every call; this class never caches one.
    return newInstance(transactionProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
