/*
 * Creates GetClaimReviewUseCase instances from a court repository, a profile repository, a
 * ThreadExecutor and a PostExecutionThread. create() and the constructor just capture the
 * providers; get() reads each once, left to right, and passes the values to newInstance. The
 * wiring matches CourtDetailFactory's, differing only in the use case type produced.
 */
package com.velvabex.court.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.court.repository.CourtRepository;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourtPresentationFactory implements Factory<GetClaimReviewUseCase> {
  private final Provider<CourtRepository> courtRepositoryProvider;

  /**
   * Supplies the ProfileRepository passed as the second constructor argument, alongside the court
   * repository.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CourtPresentationFactory(Provider<CourtRepository> courtRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.courtRepositoryProvider = courtRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static entry point that wraps four providers without calling any of them; a null provider
   * surfaces only when get() runs.
   */
  public static CourtPresentationFactory create(
      Provider<CourtRepository> courtRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CourtPresentationFactory(courtRepositoryProvider, profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetClaimReviewUseCase newInstance(CourtRepository courtRepository,
      ProfileRepository profileRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetClaimReviewUseCase(courtRepository, profileRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetClaimReviewUseCase get() {
    // Every call builds a new use case; reuse has to come from whoever holds the instance.
    GetClaimReviewUseCase instance = newInstance(courtRepositoryProvider.get(), profileRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }
}
