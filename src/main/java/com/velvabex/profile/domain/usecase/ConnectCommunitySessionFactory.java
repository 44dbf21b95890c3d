package com.velvabex.profile.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ConnectCommunitySession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ConnectCommunitySession for injection. No instance is cached, so each get() constructs a
 * new one.
 */
public final class ConnectCommunitySessionFactory implements Factory<ConnectCommunitySession> {
    private final Provider<ProfileRepository> repositoryProvider;
    private final Provider<ThreadExecutor> resourceProvider;
    private final Provider<PostExecutionThread> analyticsProvider;

    public ConnectCommunitySessionFactory(Provider<ProfileRepository> repositoryProvider, Provider<ThreadExecutor> resourceProvider, Provider<PostExecutionThread> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ConnectCommunitySessionFactory create(Provider<ProfileRepository> repositoryProvider, Provider<ThreadExecutor> resourceProvider, Provider<PostExecutionThread> analyticsProvider) {
        return new ConnectCommunitySessionFactory(repositoryProvider, resourceProvider, analyticsProvider);
    }

    /**
     * Builds from objects already in hand. Its parameter order must follow the
     * ConnectCommunitySession constructor.
     */
    public static ConnectCommunitySession newInstance(ProfileRepository repository, ThreadExecutor resource, PostExecutionThread analytics) {
        return new ConnectCommunitySession(repository, resource, analytics);
    }

    /**
     * All three providers are asked again each time, so any scoping comes from the providers given
     * to create.
     */
    @Override
    public ConnectCommunitySession get() {
        return newInstance(repositoryProvider.get(), resourceProvider.get(), analyticsProvider.get());
    }
}
