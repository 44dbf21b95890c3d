/*
 * Creates MarketCostPayment objects from five providers: the transaction repository, the profile
 * repository, a goods data source, the thread executor and the post-execution thread. get()
 * resolves them in that order and hands them through newInstance to the MarketCostPayment
 * constructor. The goods dependency is a GoodsDataSource rather than a repository type, so
 * whatever binds it must supply a GoodsDataSource.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionProfileGoodsBaseFactory implements Factory<MarketCostPayment> {
  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ProfileRepository> profileProvider;

  private final Provider<GoodsDataSource> goodsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; resolving them, and any failure that comes with it, happens later
   * inside get().
   */
  public TransactionProfileGoodsBaseFactory(Provider<TransactionRepository> transactionProvider,
      Provider<ProfileRepository> profileProvider, Provider<GoodsDataSource> goodsProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.transactionProvider = transactionProvider;
      this.profileProvider = profileProvider;
      this.goodsProvider = goodsProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static TransactionProfileGoodsBaseFactory create(
      Provider<TransactionRepository> transactionProvider, Provider<ProfileRepository> profileProvider,
      Provider<GoodsDataSource> goodsProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TransactionProfileGoodsBaseFactory(transactionProvider, profileProvider, goodsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct builder for callers that already hold all five dependencies; it calls new on every
   * invocation.
   */
  public static MarketCostPayment newInstance(TransactionRepository transactionRepository,
      ProfileRepository profileRepository, GoodsDataSource goodsDataSource, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new MarketCostPayment(transactionRepository, profileRepository, goodsDataSource, threadExecutor, postExecutionThread);
  }

  @Override
  public MarketCostPayment get() {
    // Each call resolves every provider once and returns a newly constructed MarketCostPayment, so
    // instances are never reused by this class.
    return newInstance(transactionProvider.get(), profileProvider.get(), goodsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
