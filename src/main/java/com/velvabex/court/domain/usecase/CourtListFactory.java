/*
 * Creates SubmitPreClaimUseCase instances from a CourtRepository plus a ThreadExecutor and a
 * PostExecutionThread. Providers are captured at construction and read only in get(), one value
 * each and in that order. newInstance passes those values to the use case constructor, so each
 * get() builds a new use case.
 */
package com.velvabex.court.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.court.repository.CourtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourtListFactory implements Factory<SubmitPreClaimUseCase> {
  /**
   * Unlike CourtDetailFactory and CourtPresentationFactory, this factory takes no
   * ProfileRepository, only the court repository.
   */
  private final Provider<CourtRepository> courtRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CourtListFactory(Provider<CourtRepository> courtRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.courtRepositoryProvider = courtRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static CourtListFactory create(Provider<CourtRepository> courtRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CourtListFactory(courtRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct entry point for callers that hold all three dependencies; get() goes through the same
   * path.
   */
  public static SubmitPreClaimUseCase newInstance(CourtRepository courtRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SubmitPreClaimUseCase(courtRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public SubmitPreClaimUseCase get() {
    SubmitPreClaimUseCase instance = newInstance(courtRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }
}
