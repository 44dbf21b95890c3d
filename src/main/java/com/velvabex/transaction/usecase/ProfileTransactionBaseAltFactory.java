/*
 * Creates TempleDonation objects on demand. The factory captures four providers at construction:
 * profile repository, transaction repository, thread executor and post-execution thread. get()
 * resolves them in that order, and newInstance passes the values straight to the TempleDonation
 * constructor. The repositories come before the executor arguments here, matching that
 * constructor's parameter order.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileTransactionBaseAltFactory implements Factory<TempleDonation> {
  private final Provider<ProfileRepository> profileProvider;

  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the references. A null provider is not detected until get() dereferences it.
   */
  public ProfileTransactionBaseAltFactory(Provider<ProfileRepository> profileProvider,
      Provider<TransactionRepository> transactionProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.profileProvider = profileProvider;
      this.transactionProvider = transactionProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static ProfileTransactionBaseAltFactory create(Provider<ProfileRepository> profileProvider,
      Provider<TransactionRepository> transactionProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProfileTransactionBaseAltFactory(profileProvider, transactionProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path for callers that already have resolved dependencies; no provider is
   * involved.
   */
  public static TempleDonation newInstance(ProfileRepository profileRepository,
      TransactionRepository transactionRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new TempleDonation(profileRepository, transactionRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public TempleDonation get() {
    // Calls each provider once per invocation and always returns a newly constructed
    // TempleDonation.
    return newInstance(profileProvider.get(), transactionProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
