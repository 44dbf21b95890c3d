/*
 * Builds PostUploadButtonPresenter instances for injection, either from five stored providers
 * through get() or from already resolved objects through newInstance(). create() and the
 * constructor only store the providers. Nothing is resolved until get() runs, and get() then
 * passes each resolved value to newInstance() in the presenter's constructor order.
 */
package com.velvabex.post.upload.button.di;

import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.post.upload.di2.ClearUploadsUseCase;
import com.velvabex.post.upload.di2.GetUploadsUseCase;
import com.velvabex.post.upload.di2.ResumeUploadUseCase;
import com.velvabex.profile.usecase.ObserveProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUploadButtonFactory implements Factory<PostUploadButtonPresenter> {
    /**
     * Each provider matches one presenter constructor argument by its type parameter, in this
     * declared order: GetUploadsUseCase, ClearUploadsUseCase, ResumeUploadUseCase, ObserveProfile,
     * ContainerCache.
     */
    private final Provider<GetUploadsUseCase> viewProvider;

    private final Provider<ClearUploadsUseCase> interactorProvider;

    private final Provider<ResumeUploadUseCase> dependenciesProvider;

    private final Provider<ObserveProfile> profileProvider;

    private final Provider<ContainerCache> containerProvider;

    public PostUploadButtonFactory(Provider<GetUploadsUseCase> viewProvider,
                             Provider<ClearUploadsUseCase> interactorProvider,
                             Provider<ResumeUploadUseCase> dependenciesProvider,
                             Provider<ObserveProfile> profileProvider,
                             Provider<ContainerCache> containerProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.profileProvider = profileProvider;
        this.containerProvider = containerProvider;
    }

    public static PostUploadButtonFactory create(
            Provider<GetUploadsUseCase> viewProvider,
            Provider<ClearUploadsUseCase> interactorProvider,
            Provider<ResumeUploadUseCase> dependenciesProvider,
            Provider<ObserveProfile> profileProvider,
            Provider<ContainerCache> containerProvider) {
        return new PostUploadButtonFactory(viewProvider, interactorProvider, dependenciesProvider, profileProvider,
                containerProvider);
    }

    /**
     * Builds the presenter without providers, for callers that already hold the five objects. Each
     * argument passes straight through in the same position.
     */
    public static PostUploadButtonPresenter newInstance(GetUploadsUseCase view,
                                                        ClearUploadsUseCase interactor,
                                                        ResumeUploadUseCase dependencies,
                                                        ObserveProfile profileRepository,
                                                        ContainerCache containerCache) {
        return new PostUploadButtonPresenter(view, interactor, dependencies, profileRepository, containerCache);
    }

    @Override
    public PostUploadButtonPresenter get() {
        // Every call asks each provider for a value and returns a new presenter, so whether
        // presenters share dependencies depends on how those providers are scoped.
        return newInstance(viewProvider.get(), interactorProvider.get(), dependenciesProvider.get(),
                profileProvider.get(), containerProvider.get());
    }
}
