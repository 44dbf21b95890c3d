/*
 * Supplies SelfNominateUseCase objects. The transaction repository, profile repository, thread
 * executor and post-execution thread providers are stored at construction. get() resolves them in
 * that order each time, and newInstance forwards the four values to the SelfNominateUseCase
 * constructor. The factory holds no other state, so one instance can serve any number of get()
 * calls.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionProfileBaseFactory implements Factory<SelfNominateUseCase> {
  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ProfileRepository> profileProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores providers without calling them, keeping repository creation lazy until get().
   */
  public TransactionProfileBaseFactory(Provider<TransactionRepository> transactionProvider,
      Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.transactionProvider = transactionProvider;
      this.profileProvider = profileProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static TransactionProfileBaseFactory create(
      Provider<TransactionRepository> transactionProvider, Provider<ProfileRepository> profileProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TransactionProfileBaseFactory(transactionProvider, profileProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct path that skips the providers and constructs the use case with new.
   */
  public static SelfNominateUseCase newInstance(TransactionRepository transactionRepository,
      ProfileRepository profileRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SelfNominateUseCase(transactionRepository, profileRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public SelfNominateUseCase get() {
    // A failure in any provider stops creation, and no partially built use case is returned.
    return newInstance(transactionProvider.get(), profileProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
