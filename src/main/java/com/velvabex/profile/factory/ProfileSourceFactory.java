/*
 * Supplies ReferralInfoStore objects to Dagger from four providers: a ProfileDataRepository, a
 * ThreadExecutor, a PostExecutionThread and a NetworkStateProvider. Each get() resolves all four
 * in that order and passes them to newInstance, which calls the ReferralInfoStore constructor with
 * the same argument order. Nothing is cached, so each call returns a new store. create is a static
 * equivalent of the constructor and, like it, only stores the providers.
 */
package com.velvabex.profile.factory;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.data.repository.ProfileDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSourceFactory implements Factory<ReferralInfoStore> {
    private final Provider<ProfileDataRepository> profileRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    /**
     * Despite sharing its type's name, this is a Provider of a NetworkStateProvider, so get() must
     * be called on it to obtain the actual object.
     */
    private final Provider<NetworkStateProvider> networkStateProvider;

    public ProfileSourceFactory(Provider<ProfileDataRepository> profileRepositoryProvider,
                                Provider<ThreadExecutor> threadExecutorProvider,
                                Provider<PostExecutionThread> postExecutionThreadProvider,
                                Provider<NetworkStateProvider> networkStateProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.networkStateProvider = networkStateProvider;
    }

    /**
     * If any provider throws, the later providers are not called and no store is built.
     */
    @Override
    public ReferralInfoStore get() {
        return newInstance(profileRepositoryProvider.get(), threadExecutorProvider.get(),
                postExecutionThreadProvider.get(), networkStateProvider.get());
    }

    public static ProfileSourceFactory create(Provider<ProfileDataRepository> profileRepositoryProvider,
                                              Provider<ThreadExecutor> threadExecutorProvider,
                                              Provider<PostExecutionThread> postExecutionThreadProvider,
                                              Provider<NetworkStateProvider> networkStateProvider) {
        return new ProfileSourceFactory(profileRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider, networkStateProvider);
    }

    /**
     * Usable without providers when the caller already holds all four dependencies.
     */
    public static ReferralInfoStore newInstance(ProfileDataRepository profileRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                NetworkStateProvider networkStateProvider) {
        return new ReferralInfoStore(profileRepository, threadExecutor, postExecutionThread, networkStateProvider);
    }
}
