/*
 * Builds a NearbyProfilesUseCase from four inputs: a ProfileRepository, a LastLocationRepository,
 * a ThreadExecutor and a PostExecutionThread. Each input is drawn from its own provider when get()
 * runs. Nothing is cached, so every get() fetches all four and constructs a new use case.
 * newInstance accepts the values directly when providers are not needed.
 */
package com.velvabex.search.presenter;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPresenterFactory implements Factory<NearbyProfilesUseCase> {
    private final Provider<ProfileRepository> profileProvider;

    private final Provider<LastLocationRepository> lastLocationProvider;

    /**
     * Supplies the ThreadExecutor, which is passed third to the use case.
     */
    private final Provider<ThreadExecutor> locationProvider;

    /**
     * Supplies the PostExecutionThread, which is passed last.
     */
    private final Provider<PostExecutionThread> sessionProvider;

    public FeedPresenterFactory(Provider<ProfileRepository> profileProvider, Provider<LastLocationRepository> lastLocationProvider, Provider<ThreadExecutor> locationProvider, Provider<PostExecutionThread> sessionProvider) {
        this.profileProvider = profileProvider;
        this.lastLocationProvider = lastLocationProvider;
        this.locationProvider = locationProvider;
        this.sessionProvider = sessionProvider;
    }

    public static FeedPresenterFactory create(Provider<ProfileRepository> profileProvider, Provider<LastLocationRepository> lastLocationProvider, Provider<ThreadExecutor> locationProvider, Provider<PostExecutionThread> sessionProvider) {
        return new FeedPresenterFactory(profileProvider, lastLocationProvider, locationProvider, sessionProvider);
    }

    public static NearbyProfilesUseCase newInstance(ProfileRepository profile, LastLocationRepository lastLocation, ThreadExecutor location, PostExecutionThread session) {
        return new NearbyProfilesUseCase(profile, lastLocation, location, session);
    }

    @Override
    public NearbyProfilesUseCase get() {
        // Calls the providers left to right in constructor order. If one throws, construction
        // stops before any use case exists.
        return newInstance(profileProvider.get(), lastLocationProvider.get(), locationProvider.get(), sessionProvider.get());
    }
}
