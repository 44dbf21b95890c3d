/*
 * Builds PostTempleComment objects from a FeedRepository, a ProfileRepository, a ThreadExecutor
 * and a PostExecutionThread, each drawn from its own Provider. create() and the constructor only
 * store the four providers, and get() fetches one value from each and hands them to newInstance.
 */
package com.velvabex.feed.domain.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedUseCaseWithProfileFactory implements Factory<PostTempleComment> {
  private final Provider<FeedRepository> repositoryProvider;

  /**
   * Second in every parameter list here, between the feed repository and the executor; moving it
   * means changing the constructor, create(), newInstance and get() together.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionProvider;

  public FeedUseCaseWithProfileFactory(Provider<FeedRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionProvider) {

    this.repositoryProvider = repositoryProvider;

    this.profileRepositoryProvider = profileRepositoryProvider;

    this.executorProvider = executorProvider;

    this.postExecutionProvider = postExecutionProvider;
  }

  public static FeedUseCaseWithProfileFactory create(Provider<FeedRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionProvider) {
    return new FeedUseCaseWithProfileFactory(repositoryProvider, profileRepositoryProvider, executorProvider, postExecutionProvider);
  }

  /**
   * Static so a caller holding the four values can build the use case without a factory; the
   * arguments reach the PostTempleComment constructor unchanged and in this order.
   */
  public static PostTempleComment newInstance(FeedRepository repository,
      ProfileRepository profileRepository, ThreadExecutor executor,
      PostExecutionThread postExecutionThread) {
    return new PostTempleComment(repository, profileRepository, executor, postExecutionThread);
  }

  @Override
  public PostTempleComment get() {
    // Each call makes a new PostTempleComment; arguments are evaluated left to right, so the feed
    // repository is fetched first and the post-execution thread last, one provider call each.
    return newInstance(repositoryProvider.get(), profileRepositoryProvider.get(), executorProvider.get(), postExecutionProvider.get());
  }
}
