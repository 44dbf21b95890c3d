/*
 * Builds FeedShowPayment objects from five providers. It keeps providers for the transaction,
 * profile and feed repositories plus the thread executor and post-execution thread. get() resolves
 * the three repositories first and the two executor-side objects last, then calls newInstance,
 * which hands all five to the FeedShowPayment constructor in the same order. The constructor and
 * create() both just record the providers, so no feed or repository access happens at factory
 * construction.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionProfileFeedBaseAltFactory implements Factory<FeedShowPayment> {
  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ProfileRepository> profileProvider;

  private final Provider<FeedRepository> feedProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Each parameter has its own generic provider type, so a reordered call would fail to compile
   * rather than wire the wrong dependency.
   */
  public TransactionProfileFeedBaseAltFactory(Provider<TransactionRepository> transactionProvider,
      Provider<ProfileRepository> profileProvider, Provider<FeedRepository> feedProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.transactionProvider = transactionProvider;
      this.profileProvider = profileProvider;
      this.feedProvider = feedProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static TransactionProfileFeedBaseAltFactory create(
      Provider<TransactionRepository> transactionProvider, Provider<ProfileRepository> profileProvider,
      Provider<FeedRepository> feedProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TransactionProfileFeedBaseAltFactory(transactionProvider, profileProvider, feedProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Creates a FeedShowPayment directly from resolved dependencies, skipping every provider.
   */
  public static FeedShowPayment newInstance(TransactionRepository transactionRepository,
      ProfileRepository profileRepository, FeedRepository feedRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new FeedShowPayment(transactionRepository, profileRepository, feedRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public FeedShowPayment get() {
    // Resolves all five providers on every call, in field order, and returns a new
    // FeedShowPayment; a provider that throws aborts the whole call.
    return newInstance(transactionProvider.get(), profileProvider.get(), feedProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
