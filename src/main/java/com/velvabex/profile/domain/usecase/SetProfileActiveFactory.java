/*
 * Produces SetProfileActive objects from a ProfileRepository provider, a ThreadExecutor provider
 * and a PostExecutionThread provider. get() resolves all three providers on each call and passes
 * their values, in that order, to newInstance, which calls the SetProfileActive constructor.
 */
package com.velvabex.profile.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.SetProfileActive;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetProfileActiveFactory implements Factory<SetProfileActive> {
    private final Provider<ProfileRepository> repositoryProvider;
    private final Provider<ThreadExecutor> resourceProvider;
    private final Provider<PostExecutionThread> analyticsProvider;

    public SetProfileActiveFactory(Provider<ProfileRepository> repositoryProvider, Provider<ThreadExecutor> resourceProvider, Provider<PostExecutionThread> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static SetProfileActiveFactory create(Provider<ProfileRepository> repositoryProvider, Provider<ThreadExecutor> resourceProvider, Provider<PostExecutionThread> analyticsProvider) {
        return new SetProfileActiveFactory(repositoryProvider, resourceProvider, analyticsProvider);
    }

    /**
     * Callable directly by code that already holds the three dependencies. get() also goes through
     * it, so this is where the argument list must match the constructor's parameters.
     */
    public static SetProfileActive newInstance(ProfileRepository repository, ThreadExecutor resource, PostExecutionThread analytics) {
        return new SetProfileActive(repository, resource, analytics);
    }

    @Override
    public SetProfileActive get() {
        // Returns a fresh SetProfileActive on each call; nothing here is shared between calls.
        return newInstance(repositoryProvider.get(), resourceProvider.get(), analyticsProvider.get());
    }
}
