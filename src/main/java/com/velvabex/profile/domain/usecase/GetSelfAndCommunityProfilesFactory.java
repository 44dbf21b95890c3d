package com.velvabex.profile.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetSelfAndCommunityProfiles;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetSelfAndCommunityProfiles for injection. No instance is cached, so each get() constructs a
 * new one.
 */
public final class GetSelfAndCommunityProfilesFactory implements Factory<GetSelfAndCommunityProfiles> {
    private final Provider<ProfileRepository> repositoryProvider;
    private final Provider<ThreadExecutor> resourceProvider;
    private final Provider<PostExecutionThread> analyticsProvider;

    public GetSelfAndCommunityProfilesFactory(Provider<ProfileRepository> repositoryProvider, Provider<ThreadExecutor> resourceProvider, Provider<PostExecutionThread> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static GetSelfAndCommunityProfilesFactory create(Provider<ProfileRepository> repositoryProvider, Provider<ThreadExecutor> resourceProvider, Provider<PostExecutionThread> analyticsProvider) {
        return new GetSelfAndCommunityProfilesFactory(repositoryProvider, resourceProvider, analyticsProvider);
    }

    /**
     * Builds from objects already in hand. Its parameter order must follow the
     * GetSelfAndCommunityProfiles constructor.
     */
    public static GetSelfAndCommunityProfiles newInstance(ProfileRepository repository, ThreadExecutor resource, PostExecutionThread analytics) {
        return new GetSelfAndCommunityProfiles(repository, resource, analytics);
    }

    /**
     * All three providers are asked again each time, so any scoping comes from the providers given
     * to create.
     */
    @Override
    public GetSelfAndCommunityProfiles get() {
        return newInstance(repositoryProvider.get(), resourceProvider.get(), analyticsProvider.get());
    }
}
