/*
 * Builds GalleryItemsUseCase objects from three providers: the gallery repository, a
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

public final class GalleryInteractorFactory implements Factory<GalleryItemsUseCase> {
    private final Provider<GalleryRepository> domainProvider;

    private final Provider<ThreadExecutor> executorProvider;

    private final Provider<PostExecutionThread> repositoryProvider;

    public GalleryInteractorFactory(Provider<GalleryRepository> domainProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> repositoryProvider) {

        this.domainProvider = domainProvider;
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static GalleryInteractorFactory create(Provider<GalleryRepository> domainProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> repositoryProvider) {
        return new GalleryInteractorFactory(domainProvider, executorProvider, repositoryProvider);
    }

    /**
     * Argument order follows the constructor: repository, executor, then PostExecutionThread, the
     * same order get() reads its providers.
     */
    public static GalleryItemsUseCase newInstance(GalleryRepository domain, ThreadExecutor executor, PostExecutionThread repository) {
        return new GalleryItemsUseCase(domain, executor, repository);
    }

    @Override
    public GalleryItemsUseCase get() {
        return newInstance(domainProvider.get(), executorProvider.get(), repositoryProvider.get());
    }
}
