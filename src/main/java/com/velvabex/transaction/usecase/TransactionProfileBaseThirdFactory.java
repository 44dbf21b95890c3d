/*
 * Provides OrderExchange objects from four stored providers. Their resolution order in get() is
 * the transaction repository, the profile repository, the thread executor and then the
 * post-execution thread. newInstance passes the resolved values to the OrderExchange constructor
 * unchanged. The factory's only state is the four final provider references, so repeated get()
 * calls are independent of each other.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionProfileBaseThirdFactory implements Factory<OrderExchange> {
  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ProfileRepository> profileProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Assigns the providers without resolving them; any failing provider shows up only at get()
   * time.
   */
  public TransactionProfileBaseThirdFactory(Provider<TransactionRepository> transactionProvider,
      Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.transactionProvider = transactionProvider;
      this.profileProvider = profileProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static TransactionProfileBaseThirdFactory create(
      Provider<TransactionRepository> transactionProvider, Provider<ProfileRepository> profileProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TransactionProfileBaseThirdFactory(transactionProvider, profileProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static route that constructs an OrderExchange from dependencies the caller already holds.
   */
  public static OrderExchange newInstance(TransactionRepository transactionRepository,
      ProfileRepository profileRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new OrderExchange(transactionRepository, profileRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public OrderExchange get() {
    // Always returns a newly built OrderExchange; the providers decide whether its dependencies
    // are shared.
    return newInstance(transactionProvider.get(), profileProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
