/*
 * Supplies SendShowTipUseCase objects, combining the transaction, profile and feed repositories
 * with a thread executor and a post-execution thread. All five arrive as providers, stored in
 * final fields, and are resolved only when get() runs. get() resolves them in that order and
 * passes them through newInstance to the SendShowTipUseCase constructor. The factory carries no
 * other state, so a single instance may be asked for any number of use cases.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionProfileFeedBaseFactory implements Factory<SendShowTipUseCase> {
  private final Provider<TransactionRepository> transactionProvider;

  private final Provider<ProfileRepository> profileProvider;

  private final Provider<FeedRepository> feedProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No provider is called during construction; a null provider is caught only when get()
   * dereferences it.
   */
  public TransactionProfileFeedBaseFactory(Provider<TransactionRepository> transactionProvider,
      Provider<ProfileRepository> profileProvider, Provider<FeedRepository> feedProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.transactionProvider = transactionProvider;
      this.profileProvider = profileProvider;
      this.feedProvider = feedProvider;
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static TransactionProfileFeedBaseFactory create(
      Provider<TransactionRepository> transactionProvider, Provider<ProfileRepository> profileProvider,
      Provider<FeedRepository> feedProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TransactionProfileFeedBaseFactory(transactionProvider, profileProvider, feedProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from concrete dependencies rather than from providers.
   */
  public static SendShowTipUseCase newInstance(TransactionRepository transactionRepository,
      ProfileRepository profileRepository, FeedRepository feedRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SendShowTipUseCase(transactionRepository, profileRepository, feedRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public SendShowTipUseCase get() {
    // Produces a separate SendShowTipUseCase per call; sharing of the feed or other repositories
    // depends only on provider scoping.
    return newInstance(transactionProvider.get(), profileProvider.get(), feedProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
