/*
 * Supplies GetProfileFeedUseCase instances on demand. The three stored providers, for a
 * ProfileRepository, a ThreadExecutor and a PostExecutionThread, are queried on every get(). Their
 * results go through newInstance to the use case constructor, so the factory keeps no state beyond
 * those providers.
 */
package com.velvabex.profile.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetProfileFeedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileFeedUseCaseFactory implements Factory<GetProfileFeedUseCase> {
    private final Provider<ProfileRepository> repositoryProvider;
    private final Provider<ThreadExecutor> resourceProvider;
    private final Provider<PostExecutionThread> analyticsProvider;

    public GetProfileFeedUseCaseFactory(Provider<ProfileRepository> repositoryProvider, Provider<ThreadExecutor> resourceProvider, Provider<PostExecutionThread> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Equivalent to the public constructor. It only stores the given providers and does not call
     * them, so nothing is fetched until the first get().
     */
    public static GetProfileFeedUseCaseFactory create(Provider<ProfileRepository> repositoryProvider, Provider<ThreadExecutor> resourceProvider, Provider<PostExecutionThread> analyticsProvider) {
        return new GetProfileFeedUseCaseFactory(repositoryProvider, resourceProvider, analyticsProvider);
    }

    public static GetProfileFeedUseCase newInstance(ProfileRepository repository, ThreadExecutor resource, PostExecutionThread analytics) {
        return new GetProfileFeedUseCase(repository, resource, analytics);
    }

    /**
     * Returns a new use case on every call.
     */
    @Override
    public GetProfileFeedUseCase get() {
        return newInstance(repositoryProvider.get(), resourceProvider.get(), analyticsProvider.get());
    }
}
