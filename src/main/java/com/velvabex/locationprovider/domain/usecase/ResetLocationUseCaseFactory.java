package com.velvabex.locationprovider.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.locationprovider.usecase.ResetLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new instance from the providers' current values.
 */
public final class ResetLocationUseCaseFactory implements Factory<ResetLocationUseCase> {
  private final Provider<LastLocationRepository> lastLocationRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ResetLocationUseCaseFactory(Provider<LastLocationRepository> lastLocationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.lastLocationRepositoryProvider = lastLocationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static ResetLocationUseCaseFactory create(
      Provider<LastLocationRepository> lastLocationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ResetLocationUseCaseFactory(lastLocationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ResetLocationUseCase newInstance(LastLocationRepository lastLocationRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ResetLocationUseCase(lastLocationRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public ResetLocationUseCase get() {
    return newInstance(lastLocationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
