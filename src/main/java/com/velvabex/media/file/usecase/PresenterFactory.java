package com.velvabex.media.file.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.media.file.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MediaPathUseCase. No instance is cached, so each get() constructs a new one.
 */
public final class PresenterFactory implements Factory<MediaPathUseCase> {
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public PresenterFactory(Provider<MediaRepository> mediaRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public MediaPathUseCase get() {
        return newInstance(mediaRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static PresenterFactory create(Provider<MediaRepository> mediaRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new PresenterFactory(mediaRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static MediaPathUseCase newInstance(MediaRepository mediaRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new MediaPathUseCase(mediaRepository, threadExecutor, postExecutionThread);
    }
}
