/*
 * Creates GetReviewUseCase instances from a court repository, a profile repository and two
 * threading dependencies. The constructor and create() only hold the four providers. Each get()
 * queries them once, left to right, and passes the results to newInstance, which calls the use
 * case constructor. Nothing is cached, so each get() returns a fresh use case over whatever
 * repositories the providers hand back.
 */
package com.velvabex.court.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.court.repository.CourtRepository;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourtDetailFactory implements Factory<GetReviewUseCase> {
  private final Provider<CourtRepository> courtRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * The thread executor and post-execution thread are passed through unchanged; this factory makes
   * no scheduling choice of its own.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CourtDetailFactory(Provider<CourtRepository> courtRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.courtRepositoryProvider = courtRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static CourtDetailFactory create(Provider<CourtRepository> courtRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CourtDetailFactory(courtRepositoryProvider, profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetReviewUseCase newInstance(CourtRepository courtRepository,
      ProfileRepository profileRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetReviewUseCase(courtRepository, profileRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetReviewUseCase get() {
    // A provider that throws stops construction, after the providers to its left have already been
    // queried.
    GetReviewUseCase instance = newInstance(courtRepositoryProvider.get(), profileRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }
}
