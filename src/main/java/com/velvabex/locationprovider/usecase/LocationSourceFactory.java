package com.velvabex.locationprovider.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationprovider.repository2.LastLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new instance from the providers' current values.
 */
public final class LocationSourceFactory implements Factory<DeleteLastLocationUseCase> {
  private final Provider<LastLocationRepository> lastLocationRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LocationSourceFactory(Provider<LastLocationRepository> lastLocationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.lastLocationRepositoryProvider = lastLocationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static LocationSourceFactory create(
      Provider<LastLocationRepository> lastLocationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LocationSourceFactory(lastLocationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static DeleteLastLocationUseCase newInstance(LastLocationRepository lastLocationRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DeleteLastLocationUseCase(lastLocationRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public DeleteLastLocationUseCase get() {
    return newInstance(lastLocationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
