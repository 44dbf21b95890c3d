/*
 * Creates GetUnreadCountUseCase objects through the Provider and Factory contracts. Construction
 * stores the ProfileRepository, ThreadExecutor and PostExecutionThread providers. get() then reads
 * one value from each and builds the use case via newInstance, keeping the repository, executor,
 * post-execution thread order.
 */
package com.velvabex.profile.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetUnreadCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnreadCountUseCaseFactory implements Factory<GetUnreadCountUseCase> {
    private final Provider<ProfileRepository> repositoryProvider;
    private final Provider<ThreadExecutor> resourceProvider;
    private final Provider<PostExecutionThread> analyticsProvider;

    public GetUnreadCountUseCaseFactory(Provider<ProfileRepository> repositoryProvider, Provider<ThreadExecutor> resourceProvider, Provider<PostExecutionThread> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Gives the same result as calling the constructor. The providers are only stored here, so a
     * provider that fails does so at get(), not at creation.
     */
    public static GetUnreadCountUseCaseFactory create(Provider<ProfileRepository> repositoryProvider, Provider<ThreadExecutor> resourceProvider, Provider<PostExecutionThread> analyticsProvider) {
        return new GetUnreadCountUseCaseFactory(repositoryProvider, resourceProvider, analyticsProvider);
    }

    public static GetUnreadCountUseCase newInstance(ProfileRepository repository, ThreadExecutor resource, PostExecutionThread analytics) {
        return new GetUnreadCountUseCase(repository, resource, analytics);
    }

    /**
     * There is no caching: each call yields a distinct use case and queries all three providers
     * again.
     */
    @Override
    public GetUnreadCountUseCase get() {
        return newInstance(repositoryProvider.get(), resourceProvider.get(), analyticsProvider.get());
    }
}
