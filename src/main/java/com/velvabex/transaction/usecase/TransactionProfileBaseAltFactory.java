/*
 * Creates PurchaseGoods objects from four providers: the transaction repository, the profile
 * repository, the thread executor and the post-execution thread. get() resolves them in that
 * order, and newInstance passes the results positionally to the PurchaseGoods constructor.
 * Building the factory through create() or the constructor only records the providers; nothing is
 * resolved until get().
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionProfileBaseAltFactory implements Factory<PurchaseGoods> {
  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ProfileRepository> profileProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Because every provider type differs, a reordering mistake in this argument list fails to
   * compile rather than miswiring at runtime.
   */
  public TransactionProfileBaseAltFactory(Provider<TransactionRepository> transactionProvider,
      Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.transactionProvider = transactionProvider;
      this.profileProvider = profileProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static TransactionProfileBaseAltFactory create(
      Provider<TransactionRepository> transactionProvider, Provider<ProfileRepository> profileProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TransactionProfileBaseAltFactory(transactionProvider, profileProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds a PurchaseGoods without providers, from dependencies the caller already holds.
   */
  public static PurchaseGoods newInstance(TransactionRepository transactionRepository,
      ProfileRepository profileRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new PurchaseGoods(transactionRepository, profileRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public PurchaseGoods get() {
    // Resolves all four providers anew on each call and returns a new PurchaseGoods.
    return newInstance(transactionProvider.get(), profileProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
