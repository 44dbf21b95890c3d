package com.velvabex.locationprovider.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.locationprovider.usecase.GetLastLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new instance from the providers' current values.
 */
public final class GetLastLocationUseCaseFactory implements Factory<GetLastLocationUseCase> {
  private final Provider<LastLocationRepository> lastLocationRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLastLocationUseCaseFactory(Provider<LastLocationRepository> lastLocationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.lastLocationRepositoryProvider = lastLocationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetLastLocationUseCaseFactory create(
      Provider<LastLocationRepository> lastLocationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetLastLocationUseCaseFactory(lastLocationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetLastLocationUseCase newInstance(LastLocationRepository lastLocationRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetLastLocationUseCase(lastLocationRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetLastLocationUseCase get() {
    return newInstance(lastLocationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
