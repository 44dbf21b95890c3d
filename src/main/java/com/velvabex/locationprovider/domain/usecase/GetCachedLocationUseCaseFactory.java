package com.velvabex.locationprovider.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.locationprovider.usecase.GetCachedLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new instance from the providers' current values.
 */
public final class GetCachedLocationUseCaseFactory implements Factory<GetCachedLocationUseCase> {
  private final Provider<LastLocationRepository> lastLocationRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetCachedLocationUseCaseFactory(Provider<LastLocationRepository> lastLocationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.lastLocationRepositoryProvider = lastLocationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetCachedLocationUseCaseFactory create(
      Provider<LastLocationRepository> lastLocationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetCachedLocationUseCaseFactory(lastLocationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetCachedLocationUseCase newInstance(LastLocationRepository lastLocationRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetCachedLocationUseCase(lastLocationRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetCachedLocationUseCase get() {
    return newInstance(lastLocationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
