/*
 * Creates SendTransfer use cases from four providers. Despite the class name, the transaction
 * repository provider comes first, followed by the profile repository, the thread executor and the
 * post-execution thread. get() resolves the providers in that order and passes the values through
 * newInstance to the SendTransfer constructor. create() and the constructor are interchangeable
 * ways to build the factory.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileTransactionBaseThirdFactory implements Factory<SendTransfer> {
  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ProfileRepository> profileProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Parameter order here follows the SendTransfer constructor, with the transaction repository
   * first and the profile repository second.
   */
  public ProfileTransactionBaseThirdFactory(Provider<TransactionRepository> transactionProvider,
      Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.transactionProvider = transactionProvider;
      this.profileProvider = profileProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static ProfileTransactionBaseThirdFactory create(
      Provider<TransactionRepository> transactionProvider, Provider<ProfileRepository> profileProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProfileTransactionBaseThirdFactory(transactionProvider, profileProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold resolved dependencies.
   */
  public static SendTransfer newInstance(TransactionRepository transactionRepository,
      ProfileRepository profileRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SendTransfer(transactionRepository, profileRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public SendTransfer get() {
    // Resolves all four providers on every call, then returns a new SendTransfer.
    return newInstance(transactionProvider.get(), profileProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
