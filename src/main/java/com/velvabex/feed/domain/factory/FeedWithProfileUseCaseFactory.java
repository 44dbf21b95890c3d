/*
 * Builds PostTempleReply objects from a FeedRepository, a ProfileRepository, a ThreadExecutor and
 * a PostExecutionThread, each drawn from its own Provider. create() and the constructor only store
 * the four providers, and get() fetches one value from each and hands them to newInstance.
 */
package com.velvabex.feed.domain.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedWithProfileUseCaseFactory implements Factory<PostTempleReply> {
  private final Provider<FeedRepository> repositoryProvider;

  /**
   * Second in every parameter list here, between the feed repository and the executor; moving it
   * means changing the constructor, create(), newInstance and get() together.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionProvider;

  public FeedWithProfileUseCaseFactory(Provider<FeedRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionProvider) {

    this.repositoryProvider = repositoryProvider;

    this.profileRepositoryProvider = profileRepositoryProvider;

    this.executorProvider = executorProvider;

    this.postExecutionProvider = postExecutionProvider;
  }

  public static FeedWithProfileUseCaseFactory create(Provider<FeedRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionProvider) {
    return new FeedWithProfileUseCaseFactory(repositoryProvider, profileRepositoryProvider, executorProvider, postExecutionProvider);
  }

  /**
   * Static so a caller holding the four values can build the use case without a factory; the
   * arguments reach the PostTempleReply constructor unchanged and in this order.
   */
  public static PostTempleReply newInstance(FeedRepository repository,
      ProfileRepository profileRepository, ThreadExecutor executor,
      PostExecutionThread postExecutionThread) {
    return new PostTempleReply(repository, profileRepository, executor, postExecutionThread);
  }

  @Override
  public PostTempleReply get() {
    // Each call makes a new PostTempleReply; arguments are evaluated left to right, so the feed
    // repository is fetched first and the post-execution thread last, one provider call each.
    return newInstance(repositoryProvider.get(), profileRepositoryProvider.get(), executorProvider.get(), postExecutionProvider.get());
  }
}
