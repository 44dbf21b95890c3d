/*
 * Supplies SyncSelfTransactions objects by combining four injected providers. The providers for
 * the profile repository, transaction repository, thread executor and post-execution thread are
 * saved at construction. get() resolves them in that sequence each time it is called, then
 * newInstance calls the SyncSelfTransactions constructor with the same argument order. The only
 * state is the four final provider references, which never change after construction.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileTransactionBaseFourthFactory implements Factory<SyncSelfTransactions> {
  private final Provider<ProfileRepository> profileProvider;

  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Provider resolution is deferred, so constructing this factory has no side effects on the
   * repositories.
   */
  public ProfileTransactionBaseFourthFactory(Provider<ProfileRepository> profileProvider,
      Provider<TransactionRepository> transactionProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.profileProvider = profileProvider;
      this.transactionProvider = transactionProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static ProfileTransactionBaseFourthFactory create(Provider<ProfileRepository> profileProvider,
      Provider<TransactionRepository> transactionProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProfileTransactionBaseFourthFactory(profileProvider, transactionProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Same construction as get(), but with the dependencies supplied directly instead of through
   * providers.
   */
  public static SyncSelfTransactions newInstance(ProfileRepository profileRepository,
      TransactionRepository transactionRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SyncSelfTransactions(profileRepository, transactionRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public SyncSelfTransactions get() {
    // Produces a fresh SyncSelfTransactions per call. Whether the repositories it receives are
    // shared depends solely on how the providers are scoped.
    return newInstance(profileProvider.get(), transactionProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
