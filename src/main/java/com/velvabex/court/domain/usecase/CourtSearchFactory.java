/*
 * Creates SubmitClaimUseCase instances from a CourtRepository, a ThreadExecutor and a
 * PostExecutionThread. The constructor keeps the providers without reading them; get() reads each
 * once, left to right, and hands the values to newInstance. The structure matches
 * CourtListFactory, which builds SubmitPreClaimUseCase from the same three dependencies.
 */
package com.velvabex.court.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.court.repository.CourtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourtSearchFactory implements Factory<SubmitClaimUseCase> {
  private final Provider<CourtRepository> courtRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CourtSearchFactory(Provider<CourtRepository> courtRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.courtRepositoryProvider = courtRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static CourtSearchFactory create(Provider<CourtRepository> courtRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CourtSearchFactory(courtRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Callers that already hold the three dependencies can build a use case here without providers.
   */
  public static SubmitClaimUseCase newInstance(CourtRepository courtRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SubmitClaimUseCase(courtRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public SubmitClaimUseCase get() {
    // Nothing is cached: each call asks every provider again, so unscoped providers give each use
    // case its own dependencies.
    SubmitClaimUseCase instance = newInstance(courtRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    return instance;
  }
}
