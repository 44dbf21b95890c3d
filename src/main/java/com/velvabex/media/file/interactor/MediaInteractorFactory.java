/*
 * Supplies MediaPathUseCase objects to a caller that holds providers for a MediaRepository and for
 * the two executor types. The three providers are stored unchanged and read only when get() runs,
 * so their own scoping decides whether use cases share a repository or executors.
 */
package com.velvabex.media.file.interactor;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.media.file.usecase.MediaPathUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MediaPathUseCase from the repository, the ThreadExecutor and the
 * PostExecutionThread. Nothing here caches, so a caller wanting one shared interactor must wrap
 * this factory.
 */
public final class MediaInteractorFactory implements Factory<MediaPathUseCase> {
  private final Provider<MediaRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MediaInteractorFactory(Provider<MediaRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public MediaPathUseCase get() {
    // Arguments are resolved left to right: repository, thread executor, then post-execution
    // thread. An exception from one provider prevents the later ones from being queried.
    return newMediaInteractor(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is queried until get().
   */
  public static MediaInteractorFactory create(Provider<MediaRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MediaInteractorFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Proxies {@link MediaPathUseCase#MediaPathUseCase}.
   */
  public static MediaPathUseCase newMediaInteractor(MediaRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new MediaPathUseCase(repository, threadExecutor, postExecutionThread);
  }
}
