/*
 * Creates NominateUser use cases. Four providers are kept in final fields: the transaction
 * repository, profile repository, thread executor and post-execution thread. Calling get()
 * resolves each of them once, in that order, and newInstance passes the values on to the
 * NominateUser constructor. create() is a static alias for the constructor with identical
 * arguments.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionProfileBaseFourthFactory implements Factory<NominateUser> {
  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ProfileRepository> profileProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The field order mirrors the NominateUser constructor, with the transaction repository first
   * and the profile repository second.
   */
  public TransactionProfileBaseFourthFactory(Provider<TransactionRepository> transactionProvider,
      Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.transactionProvider = transactionProvider;
      this.profileProvider = profileProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static TransactionProfileBaseFourthFactory create(
      Provider<TransactionRepository> transactionProvider, Provider<ProfileRepository> profileProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TransactionProfileBaseFourthFactory(transactionProvider, profileProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds a NominateUser straight from resolved dependencies, with no provider involved.
   */
  public static NominateUser newInstance(TransactionRepository transactionRepository,
      ProfileRepository profileRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new NominateUser(transactionRepository, profileRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public NominateUser get() {
    // Resolves every provider on each call and returns a fresh NominateUser.
    return newInstance(transactionProvider.get(), profileProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
