/*
 * Builds CashoutDominim instances from four injected providers. It holds providers for the
 * transaction repository, profile repository, thread executor and post-execution thread. get()
 * resolves them in that fixed order, and newInstance calls the CashoutDominim constructor with the
 * same ordering. Constructing the factory, through either route, resolves nothing, so it never
 * touches a repository by itself.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionProfileBaseFifthFactory implements Factory<CashoutDominim> {
  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ProfileRepository> profileProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only records the providers; null values are not checked here and would fail later, inside
   * get().
   */
  public TransactionProfileBaseFifthFactory(Provider<TransactionRepository> transactionProvider,
      Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.transactionProvider = transactionProvider;
      this.profileProvider = profileProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static TransactionProfileBaseFifthFactory create(
      Provider<TransactionRepository> transactionProvider, Provider<ProfileRepository> profileProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TransactionProfileBaseFifthFactory(transactionProvider, profileProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers holding concrete dependencies create a CashoutDominim without providers.
   */
  public static CashoutDominim newInstance(TransactionRepository transactionRepository,
      ProfileRepository profileRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new CashoutDominim(transactionRepository, profileRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public CashoutDominim get() {
    // Each call yields a new CashoutDominim; any sharing of repositories comes only from the
    // providers' own scoping.
    return newInstance(transactionProvider.get(), profileProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
