/*
 * Builds GalleryFoldersUseCase objects from three providers: the gallery repository, a
 * ThreadExecutor and a PostExecutionThread. create() only stores the providers, and nothing is
 * resolved until get(), which pulls one value from each and passes them to newInstance(). Each
 * get() makes a new use case, while whether the repository is shared depends on the provider
 * passed in.
 */
package com.velvabex.gallery.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.gallery.domain.repository.GalleryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryUseCaseFactory implements Factory<GalleryFoldersUseCase> {
    private final Provider<GalleryRepository> domainProvider;

    private final Provider<ThreadExecutor> executorProvider;

    private final Provider<PostExecutionThread> repositoryProvider;

    public GalleryUseCaseFactory(Provider<GalleryRepository> domainProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> repositoryProvider) {

        this.domainProvider = domainProvider;
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static GalleryUseCaseFactory create(Provider<GalleryRepository> domainProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> repositoryProvider) {
        return new GalleryUseCaseFactory(domainProvider, executorProvider, repositoryProvider);
    }

    /**
     * Argument order follows the constructor: repository, executor, then PostExecutionThread, the
     * same order get() reads its providers.
     */
    public static GalleryFoldersUseCase newInstance(GalleryRepository domain, ThreadExecutor executor, PostExecutionThread repository) {
        return new GalleryFoldersUseCase(domain, executor, repository);
    }

    @Override
    public GalleryFoldersUseCase get() {
        return newInstance(domainProvider.get(), executorProvider.get(), repositoryProvider.get());
    }
}
