package com.velvabex.locationprovider.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.locationprovider.usecase.IsLastLocationStaleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new instance from the providers' current values.
 */
public final class IsLastLocationStaleUseCaseFactory implements Factory<IsLastLocationStaleUseCase> {
  private final Provider<LastLocationRepository> lastLocationRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public IsLastLocationStaleUseCaseFactory(Provider<LastLocationRepository> lastLocationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.lastLocationRepositoryProvider = lastLocationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static IsLastLocationStaleUseCaseFactory create(
      Provider<LastLocationRepository> lastLocationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new IsLastLocationStaleUseCaseFactory(lastLocationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static IsLastLocationStaleUseCase newInstance(LastLocationRepository lastLocationRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new IsLastLocationStaleUseCase(lastLocationRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public IsLastLocationStaleUseCase get() {
    return newInstance(lastLocationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
