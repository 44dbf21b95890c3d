/*
 * Builds GetNearbyProfilesUseCase objects from four injected providers: a ProfileRepository, a
 * LastLocationRepository, a ThreadExecutor and a PostExecutionThread. The providers are stored
 * once at construction. Each get() call asks every provider for a value and hands the four values,
 * in that fixed order, to newInstance, which calls the use case constructor.
 */
package com.velvabex.profile.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetNearbyProfilesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No instance is cached. Two get() calls yield two distinct use cases, each built from whatever
 * the providers return at that moment.
 */
public final class GetNearbyProfilesUseCaseFactory implements Factory<GetNearbyProfilesUseCase> {
    private final Provider<ProfileRepository> repositoryProvider;
    private final Provider<LastLocationRepository> locationProvider;
    private final Provider<ThreadExecutor> resourceProvider;
    private final Provider<PostExecutionThread> analyticsProvider;

    public GetNearbyProfilesUseCaseFactory(Provider<ProfileRepository> repositoryProvider, Provider<LastLocationRepository> locationProvider, Provider<ThreadExecutor> resourceProvider, Provider<PostExecutionThread> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.locationProvider = locationProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static GetNearbyProfilesUseCaseFactory create(Provider<ProfileRepository> repositoryProvider, Provider<LastLocationRepository> locationProvider, Provider<ThreadExecutor> resourceProvider, Provider<PostExecutionThread> analyticsProvider) {
        return new GetNearbyProfilesUseCaseFactory(repositoryProvider, locationProvider, resourceProvider, analyticsProvider);
    }

    /**
     * Lets callers that already hold the four objects build a use case without providers. The
     * arguments must keep the repository, location, executor, post-execution thread order that
     * get() also uses.
     */
    public static GetNearbyProfilesUseCase newInstance(ProfileRepository repository, LastLocationRepository location, ThreadExecutor resource, PostExecutionThread analytics) {
        return new GetNearbyProfilesUseCase(repository, location, resource, analytics);
    }

    @Override
    public GetNearbyProfilesUseCase get() {
        return newInstance(repositoryProvider.get(), locationProvider.get(), resourceProvider.get(), analyticsProvider.get());
    }
}
