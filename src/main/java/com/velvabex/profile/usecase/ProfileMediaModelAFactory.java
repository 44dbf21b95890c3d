/*
 * Builds GetProfileFeed objects, which need a ProfileRepository, a LastLocationRepository, a
 * ThreadExecutor and a PostExecutionThread. Besides the profile repository and the two threading
 * dependencies, it holds a provider for the last-location repository. get() resolves all four
 * providers when called and passes the values to newInstance(), so each call returns a separate
 * GetProfileFeed.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileMediaModelAFactory implements Factory<GetProfileFeed> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * Named locationRepositoryProvider but typed to LastLocationRepository. Its value becomes the
     * second GetProfileFeed constructor argument.
     */
    private final Provider<LastLocationRepository> locationRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public ProfileMediaModelAFactory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<LastLocationRepository> locationRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetProfileFeed get() {
        // Four providers are resolved per call, in the order the GetProfileFeed constructor
        // expects. A throwing provider ends the call with no GetProfileFeed made.
        return newInstance(
                profileRepositoryProvider.get(),
                locationRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    public static ProfileMediaModelAFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<LastLocationRepository> locationRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ProfileMediaModelAFactory(
                profileRepositoryProvider,
                locationRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * Takes already resolved dependencies, so no provider is touched. The parameter called
     * locationRepository is the LastLocationRepository.
     */
    public static GetProfileFeed newInstance(
            ProfileRepository profileRepository,
            LastLocationRepository locationRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetProfileFeed(
                profileRepository, locationRepository, threadExecutor, postExecutionThread);
    }
}
