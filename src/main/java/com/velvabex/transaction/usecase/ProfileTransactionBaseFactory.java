/*
 * Builds SendCoinsUseCase instances for injection. Four providers are held in final fields: the
 * profile repository, the transaction repository, the thread executor and the post-execution
 * thread. get() resolves them in exactly that order, and newInstance forwards the resulting
 * objects to the SendCoinsUseCase constructor. Constructing the factory, directly or through
 * create(), does no resolving of its own.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileTransactionBaseFactory implements Factory<SendCoinsUseCase> {
  private final Provider<ProfileRepository> profileProvider;

  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers as passed, with no null checks and no eager get() calls.
   */
  public ProfileTransactionBaseFactory(Provider<ProfileRepository> profileProvider,
      Provider<TransactionRepository> transactionProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.profileProvider = profileProvider;
      this.transactionProvider = transactionProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static ProfileTransactionBaseFactory create(Provider<ProfileRepository> profileProvider,
      Provider<TransactionRepository> transactionProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProfileTransactionBaseFactory(profileProvider, transactionProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static builder for callers holding concrete dependencies. It calls new on every invocation.
   */
  public static SendCoinsUseCase newInstance(ProfileRepository profileRepository,
      TransactionRepository transactionRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SendCoinsUseCase(profileRepository, transactionRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public SendCoinsUseCase get() {
    // The profile repository is resolved before the transaction repository and the executors. A
    // provider that throws aborts creation before any SendCoinsUseCase exists.
    return newInstance(profileProvider.get(), transactionProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
